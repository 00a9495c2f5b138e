package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import androidx.core.graphics.drawable.IconCompat
import com.mmk.kmpnotifier.notification.NotificationReceiver

/**
 * The notifier runtime's poster, built as ModelLoader(context, config, channel creator, 4): shows
 * one notification message in the configured channel, opening the app on a tap and sending each
 * action button to the notifier's receiver.
 */
class NotificationPoster(
    @JvmField val context: Context,
    @JvmField val config: NotificationConfig,
    @JvmField val channelCreator: ChannelCreator,
    @JvmField val kind: Int,
) {

    suspend fun post(message: NotificationRequest) = showNotification(message)

    @Suppress("UNCHECKED_CAST")
    suspend fun showNotification(message: NotificationRequest) {
        val channel = config.channel
        // Without a NotificationManager nothing is shown and no channel is created.
        val manager = Lengths.getNotificationManager(context) ?: return
        // Called for every notification; for an existing channel id the system keeps that
        // channel's sound and importance as first created.
        channelCreator.createChannel()
        val payload = message.payload as Map<String, String?>
        val launchIntent: Intent? = context.applicationContext.packageManager
            .getLaunchIntentForPackage(context.applicationContext.packageName)
        if (launchIntent != null) {
            launchIntent.putExtra(
                "com.mmk.kmpnotifier.notification.ACTION_NOTIFICATION_CLICK",
                "com.mmk.kmpnotifier.notification.ACTION_NOTIFICATION_CLICK"
            )
            // Every payload entry becomes an extra so the opened activity gets the same data; a
            // "URL" entry also becomes the intent data.
            for (entry in payload.entries) {
                launchIntent.putExtra(entry.key, entry.value)
            }
            val url = payload["URL"]
            if (url != null) {
                launchIntent.setData(Uri.parse(url))
            }
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // The request code is the notification id, so notifications with different ids get
        // separate PendingIntents instead of sharing one.
        val pendingIntent = PendingIntent.getActivity(
            context, message.id, launchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(context, channel.id)
            .setContentTitle(message.title as String?)
            .setContentText(message.body as String?)
            .setSmallIcon(config.smallIcon)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setContentIntent(pendingIntent)
        // The picture, when the message has one, is the large icon and the expanded picture.
        val bitmap = message.image as Bitmap?
        if (bitmap != null) {
            builder.setLargeIcon(bitmap)
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null as Bitmap?))
        }
        // iconColor is a color resource id, resolved through the context.
        val color = config.iconColor
        if (color != null) {
            builder.setColor(context.getColor(color))
        }
        for (action in message.actions as List<NotificationAction>) {
            val actionIntent = Intent(context, NotificationReceiver::class.java)
            actionIntent.setAction("com.mmk.kmpnotifier.NOTIFICATION_ACTION")
            actionIntent.putExtra("action_id", action.id)
            actionIntent.putExtra("notification_id", message.id)
            for (entry in payload.entries) {
                actionIntent.putExtra(entry.key, entry.value)
            }
            // The request code comes from the action id and notification id, so each action of
            // each notification keeps its own PendingIntent.
            val broadcast = PendingIntent.getBroadcast(
                context, (action.id + message.id).hashCode(), actionIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
            val button = NotificationCompat.Action.Builder(null as IconCompat?, action.title, broadcast)
            if (action.isInput) {
                // An input action gets exactly one free-text input, keyed by the action id.
                button.addRemoteInput(RemoteInput.Builder(action.id).setLabel(action.inputHint ?: "Enter value").build())
            }
            builder.addAction(button.build())
        }
        // Posting with an id already shown replaces that notification.
        manager.notify(message.id, builder.build())
    }
}
