/*
 * Routes the data map of a tapped notification to a screen. handleDeviceShare parses the map. For
 * a valid device-share request naming a known device, it records a notification id and starts a
 * task on the shared scope. Every other case falls back to showNotification, which stores the
 * message and opens the notification screen. handlePermissionReminder opens the permission
 * settings only for a reminder aimed there, and records that the reminder was handled.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.Result.Failure;
import kotlin.text.StringsKt;

import com.teldalor.ui.screen.main.NotificationScreen;
import com.teldalor.ui.screen.settings.PermissionSettingsScreen;

import java.util.Map;

public final class NotificationRouter implements ProgressTask {

    public static volatile boolean initialized;
    /**
     * Shared scope for the tasks started here, created once in the static block.
     */
    public static final CoroutineScope scope;
    public static final LazyValue instance;

    public static void handleDeviceShare(DialogAction dialogAction, Map map, final String str, final FileSystemPaths viewModel, final DeviceConnectionManager deviceConnectionManager, final ScreenNavigator navController) {
        // null covers missing or blank fields and unknown kinds, and each of these falls back to
        // the plain notification screen.
        final RequestInfo data = parseRequest(map);
        if (data == null) {
            showNotification(str, viewModel, navController);
            return;
        }
        final ShareMode type = data.type;
        if (type != ShareMode.DeviceShare) {
            showNotification(str, viewModel, navController);
            return;
        }
        final DeviceEntry deviceEntry = deviceConnectionManager.findDevice(data.deviceId);
        if (deviceEntry == null) {
            showNotification(str, viewModel, navController);
            return;
        }
        // Example: a hash of -42 gives the id 42.
        final int hashCode = str.hashCode();
        // Math.abs(Integer.MIN_VALUE) would stay negative
        viewModel.setNotificationId(hashCode == Integer.MIN_VALUE ? 0 : Math.abs(hashCode));
        SuspendTaskRunner2 task = new SuspendTaskRunner2(deviceEntry, dialogAction, deviceConnectionManager, null, 21);
        SyncUtilsKt.createStateFlowDefaults(scope, null, null, task, 3);
    }

    public static void showNotification(final String lastMessage, final FileSystemPaths viewModel, final ScreenNavigator navController) {
        viewModel.lastMessage.setValue(lastMessage);
        navController.navigate(new NotificationScreen());
    }

    public static void handlePermissionReminder(Map kind, final String id, final FileSystemPaths viewModel, final ScreenNavigator navController) {
        // Both keys must match exactly. A missing key never equals the expected text, so the
        // message screen opens instead.
        if (!ColorUtils.nullSafeEquals(kind.get("notification_kind"), "permission_reminder") || !ColorUtils.nullSafeEquals(kind.get("open_target"), "permission_settings")) {
            showNotification(id, viewModel, navController);
            return;
        }
        // Set before the store write, so the flag stays set even if saving fails.
        PermissionReminderHelper.permissionReminderHandled = true;
        // Any failure here, including a settings store that was never set, is swallowed, so
        // navigation still happens.
        try {
            SettingsStore settings = SettingsHolder.settings;
            if (settings == null) {
                ColorUtils.throwLateinitError("settings");
                throw null;
            }
            // Stored as the text form of true.
            settings.putString("settings.notification.startupPermissionReminderHandled", String.valueOf(true));
        } catch (Throwable ignored) {
        }
        final int hashCode = id.hashCode();
        viewModel.setNotificationId(hashCode == Integer.MIN_VALUE ? 0 : Math.abs(hashCode));
        navController.navigate(new PermissionSettingsScreen());
    }

    public static RequestInfo parseRequest(Map map) {
        String str;
        String str2;
        // Each value is trimmed and a missing one becomes empty. For example, " abc " becomes
        // "abc".
        String string = (String) map.get("request_id");
        String trim = "";
        if (string == null) {
            str = null;
        } else {
            str = StringsKt.trim(string).toString();
        }
        if (str == null) {
            str = trim;
        }
        String string2 = (String) map.get("request_kind");
        if (string2 == null) {
            str2 = null;
        } else {
            str2 = StringsKt.trim(string2).toString();
        }
        if (str2 == null) {
            str2 = trim;
        }
        String string3 = (String) map.get("device_id");
        if (string3 != null) {
            string3 = StringsKt.trim(string3).toString();
        }
        if (string3 == null) {
            string3 = trim;
        }
        // The name reuses trim, so an absent name stays empty and is replaced by the device id
        // below.
        String string4 = (String) map.get("device_name");
        if (string4 != null) {
            trim = StringsKt.trim(string4).toString();
        }
        // Request id, kind and device id are required. The name is not.
        if (str.length() == 0 || str2.length() == 0 || string3.length() == 0) {
            return null;
        }
        Object obj;
        try {
            // valueOf throws on text that is not a constant name. The failure is caught and mapped
            // to null below.
            obj = ShareMode.valueOf(str2);
        } catch (Throwable th) {
            obj = new Failure(th);
        }
        ShareMode mode = (ShareMode) (obj instanceof Failure ? null : obj);
        if (mode == null) {
            return null;
        }
        // Example: device_id "A1" with no device_name gives the name "A1".
        return new RequestInfo(str, mode, string3, trim.length() == 0 ? string3 : trim);
    }

    static {
        NotificationRouter notificationRouter = new NotificationRouter();
        scope = CoroutineScopeKt.CoroutineScope(SharedHelpers.createEmptyState().plus(DefaultStyles.defaultStyle));
        RouterInitializer initializer = new RouterInitializer(notificationRouter, 24);
        // The instance is built on first access in synchronized lazy mode, from an initializer
        // that holds the router created above.
        instance = LazyKt.lazy(InitializationMode.SYNCHRONIZED, initializer);
    }
}
