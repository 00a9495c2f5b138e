package unnamed;

import java.net.BindException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.koin.java.KoinJavaComponent;

/**
 * The notification that tells the user a server of the app could not start: its texts, and its
 * posting, which lists it in the app's notifications and shows it through the app's notifier.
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


    /**
     * Posts the failure of the mode's server on the port, with the body text, as the app posts its
     * notifications. One notification per mode and port: a later failure replaces it.
     */
    public static void notifyServerStartFailure(SharingMode mode, int port, LocalizedMessage body) {
        Map params = new HashMap();
        params.put("server", mode.label);
        LocalizedMessage title = new LocalizedMessage("notification.server_start_failure.title", params);
        LocalizedMessage category = new LocalizedMessage("category.share", null, null, 6);
        RequestNotificationBundle notification = NotificationBundles.buildNotification("server_start_failure", title, body,
                NotificationLevel.Error, category, Collections.emptyMap(), m06.a.j().a(),
                "server_start_failure:" + mode.name() + ":" + port, new DeliveryOptions(true, true));
        SnapshotActions.runSnapshotAction((FileSystemPaths) KoinJavaComponent.get(FileSystemPaths.class), notification);
    }
}
