package unnamed

import android.content.Intent
import org.koin.mp.KoinPlatform

/**
 * A tap on one of the app's system notifications. The notifier opens the launcher with the
 * notification's payload as extras; the payload goes to the dispatcher's handlers, and this handler
 * routes it with the navigator: a permission reminder opens the permission settings, a device
 * share request is answered for its device, anything else opens the notification screen at it.
 */
class NotificationTapHandler(private val navigator: ScreenNavigator) : Callback3 {

    override fun transform(value: Any?): Any? {
        val payload = value as Map<*, *>
        val key = payload["request_id"] as String?
        val paths = NotificationRouter.instance.value as FileSystemPaths
        if (payload["notification_kind"] == "permission_reminder") {
            NotificationRouter.handlePermissionReminder(payload, key, paths, navigator)
        } else {
            NotificationRouter.handleDeviceShare(DialogAction.View, payload, key, paths, KoinPlatform.getKoin().get<DeviceConnectionManager>(), navigator)
        }
        return Unit
    }

    companion object {
        /** The extra the notifier puts on the launch intent of a tapped notification. */
        const val CLICK = "com.mmk.kmpnotifier.notification.ACTION_NOTIFICATION_CLICK"

        /**
         * Makes taps reach this navigator, then hands on the tap that opened the activity, if any;
         * its extra is taken off so a recreated activity does not route it again.
         */
        @JvmStatic
        fun register(navigator: ScreenNavigator, intent: Intent) {
            NotificationDispatcher.handlers = setOf(NotificationTapHandler(navigator))
            val extras = intent.extras ?: return
            if (!extras.containsKey(CLICK)) return
            intent.removeExtra(CLICK)
            NotificationDispatcher.deliver(extras.keySet().filter { it != CLICK }.associateWith { extras.getString(it) })
        }
    }
}
