package unnamed

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/**
 * Kind 6: tells the user of a newer release found by the update check, with a system notification
 * in the app's notification channel that opens the app.
 */
class ReleaseNotifier(private val kind: Int) : (Context, UpdateInfo) -> Unit {
    override fun invoke(context: Context, release: UpdateInfo) {
        val manager = NotificationManagerCompat.from(context)
        // Without the user's consent to notifications nothing is shown.
        if (!manager.areNotificationsEnabled()) return
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val open = launch?.let {
            android.app.PendingIntent.getActivity(context, kind, it, android.app.PendingIntent.FLAG_IMMUTABLE)
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(ErrorMessages.updateLabel() + " " + release.version)
            .setContentText(release.title)
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        try {
            manager.notify(release.id.hashCode(), notification)
        } catch (e: SecurityException) {
            // The permission was withdrawn meanwhile: the release stays shown in the app only.
        }
    }

    companion object {
        /** The channel the app sets up when it starts. */
        const val CHANNEL_ID = "request_notifications"
    }
}
