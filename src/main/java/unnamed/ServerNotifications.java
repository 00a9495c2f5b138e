package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import java.net.BindException;
import java.util.HashMap;
import java.util.Map;

/**
 * The notification that tells the user a server of the app could not start: its texts, and the
 * system notification in the app's notification channel that opens the app.
 */
public final class ServerNotifications {

    private ServerNotifications() {
    }

    /** The text of a start failure on the port: the port and the error's message. */
    public static LocalizedMessage serverStartFailureNotification(int port, Throwable error) {
        String reason = error.getMessage();
        if (reason == null) {
            reason = error.getClass().getSimpleName();
        }
        Map params = new HashMap();
        params.put("port", String.valueOf(port));
        params.put("reason", reason);
        return new LocalizedMessage("notification.server_start_failure.body", params);
    }

    public static final boolean isAddressInUse(Throwable t) {
        Throwable current = t;

        while (current != null) {
            if (current instanceof BindException) return true;
            String msg = current.getMessage();
            if (msg == null) {
                msg = "";
            }
            if (tab.e0(msg, "Address already in use", true)) return true;
            if (tab.e0(msg, "EADDRINUSE", true)) return true;

            current = current.getCause();
        }

        return false;
    }

    /**
     * Shows the failure of the mode's server on the port, with the body text. One notification per
     * mode and port: a later failure replaces it.
     */
    public static void notifyServerStartFailure(SharingMode mode, int port, LocalizedMessage body) {
        Context context = AppContextHolder.appContext;
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // Without the user's consent to notifications nothing is shown.
        if (!manager.areNotificationsEnabled()) {
            return;
        }
        Map params = new HashMap();
        params.put("server", mode.label);
        String title = new LocalizedMessage("notification.server_start_failure.title", params).resolve();
        int id = ("server_start_failure:" + mode.name() + ":" + port).hashCode();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PendingIntent open = launch == null ? null : PendingIntent.getActivity(context, id, launch, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, ReleaseNotifier.CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(body.resolve())
                .setContentIntent(open)
                .setAutoCancel(true);
        try {
            manager.notify(id, builder.build());
        } catch (SecurityException e) {
            // The permission was withdrawn meanwhile: the failure stays in the log only.
        }
    }
}
