/*
 * Builds the list of permission entries shown to the user, reports each one's current status, and
 * starts the request flow for an entry. Titles and descriptions come from a per-language
 * ErrorMessages table with built-in constants as fallback, and the SDK level decides which entries
 * exist and which action each uses. checkPermission and requestPermission share one mapping from
 * entry id to status check; requestPermission then either answers at once or hands the work to the
 * shared launcher. The static launcher must be set before any request other than shizuku or root
 * can start.
 */
package unnamed;

import java.util.List;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;

import com.teldalor.MainActivity;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.Map;

public final class PermissionManager {
    /**
     * Not assigned in this class; while null, requestPermission answers Unsupported for every
     * entry that needs the activity. It carries the activity, the result launchers and one
     * pending-callback field per launcher.
     */
    public static PermissionLauncher launcher;
    public static final PermissionManager INSTANCE = new PermissionManager();

    /** The permission entries, as buildPermissionList gives them. */
    public static List all() {
        return buildPermissionList();
    }

    /**
     * Builds the entries in a fixed order, gated by SDK level: storage, all-files access from SDK
     * 30, notifications, local network from SDK 37, battery optimization, shizuku and root. For
     * example, SDK 29 yields five entries, SDK 33 six and SDK 37 seven.
     */
    public static List buildPermissionList() {
        int sdk = Build.VERSION.SDK_INT;
        List list = CollectionsKt2.createListBuilder();
        Map map = LocalizedStrings.entries;
        // Each title uses the current language's messages when present and when its accessor
        // returns non-null, otherwise the default constant; the language code is looked up again
        // for every string.
        ErrorMessages messages1 = (ErrorMessages) map.get(AppUtil.getLanguageCode());
        String storageTitle;
        if (messages1 == null || (storageTitle = messages1.readStorageTitle()) == null) {
            storageTitle = ErrorMessages.READ_STORAGE_TITLE;
        }
        ErrorMessages messages2 = (ErrorMessages) map.get(AppUtil.getLanguageCode());
        String storageDescription;
        if (messages2 != null) {
            // Descriptions and notes choose by variant: 0 takes the primary constant and any other
            // value the ALT constant, falling back to the primary one when that ALT constant is
            // null. A language with no messages gets the primary constant directly.
            switch (messages2.variant) {
                case 0:
                    storageDescription = ErrorMessages.READ_STORAGE_DESC;
                    break;
                default:
                    storageDescription = ErrorMessages.READ_STORAGE_DESC_ALT;
                    break;
            }
            if (storageDescription == null) {
                storageDescription = ErrorMessages.READ_STORAGE_DESC;
            }
        } else {
            storageDescription = ErrorMessages.READ_STORAGE_DESC;
        }
        PermissionAction request = PermissionAction.Request;
        // Reading storage is always listed first and uses a runtime request.
        list.add(new PermissionEntry("read_external_storage", request, storageTitle, storageDescription, null));
        PermissionAction openSettings = PermissionAction.OpenSettings;
        // All-files access is listed only from SDK 30 and uses the OpenSettings action rather than
        // a runtime request.
        if (sdk >= 30) {
            ErrorMessages messages3 = (ErrorMessages) map.get(AppUtil.getLanguageCode());
            String allFilesTitle;
            if (messages3 == null || (allFilesTitle = messages3.allFilesTitle()) == null) {
                allFilesTitle = ErrorMessages.ALL_FILES_TITLE;
            }
            ErrorMessages messages4 = (ErrorMessages) map.get(AppUtil.getLanguageCode());
            String allFilesDescription;
            if (messages4 != null) {
                switch (messages4.variant) {
                    case 0:
                        allFilesDescription = ErrorMessages.ALL_FILES_DESC;
                        break;
                    default:
                        allFilesDescription = ErrorMessages.ALL_FILES_DESC_ALT;
                        break;
                }
                if (allFilesDescription == null) {
                    allFilesDescription = ErrorMessages.ALL_FILES_DESC;
                }
            } else {
                allFilesDescription = ErrorMessages.ALL_FILES_DESC;
            }
            list.add(new PermissionEntry("all_files_access", openSettings, allFilesTitle, allFilesDescription, null));
        }
        // Notifications use a runtime request from SDK 33 and the settings screen below it; for
        // example, SDK 32 gives OpenSettings.
        PermissionAction notificationAction = sdk >= 33 ? request : openSettings;
        ErrorMessages messages5 = (ErrorMessages) map.get(AppUtil.getLanguageCode());
        String notificationsTitle;
        if (messages5 == null || (notificationsTitle = messages5.notificationsTitle()) == null) {
            notificationsTitle = ErrorMessages.NOTIFICATIONS_TITLE;
        }
        ErrorMessages messages6 = (ErrorMessages) map.get(AppUtil.getLanguageCode());
        String notificationsDescription;
        if (messages6 != null) {
            switch (messages6.variant) {
                case 0:
                    notificationsDescription = ErrorMessages.NOTIFICATIONS_DESC;
                    break;
                default:
                    notificationsDescription = ErrorMessages.NOTIFICATIONS_DESC_ALT;
                    break;
            }
            if (notificationsDescription == null) {
                notificationsDescription = ErrorMessages.NOTIFICATIONS_DESC;
            }
        } else {
            notificationsDescription = ErrorMessages.NOTIFICATIONS_DESC;
        }
        list.add(new PermissionEntry("notifications", notificationAction, notificationsTitle, notificationsDescription, null));
        if (sdk >= 37) {
            // The local network title comes from LocalizedStrings directly rather than from the
            // per-language table.
            String localNetworkTitle = LocalizedStrings.getLocalNetworkTitle();
            ErrorMessages messages7 = (ErrorMessages) map.get(AppUtil.getLanguageCode());
            String localNetworkDescription;
            if (messages7 != null) {
                switch (messages7.variant) {
                    case 0:
                        localNetworkDescription = ErrorMessages.LOCAL_NETWORK_DESC;
                        break;
                    default:
                        localNetworkDescription = ErrorMessages.LOCAL_NETWORK_DESC_ALT;
                        break;
                }
                if (localNetworkDescription == null) {
                    localNetworkDescription = ErrorMessages.LOCAL_NETWORK_DESC;
                }
            } else {
                localNetworkDescription = ErrorMessages.LOCAL_NETWORK_DESC;
            }
            list.add(new PermissionEntry("local_network", request, localNetworkTitle, localNetworkDescription, null));
        }
        ErrorMessages messages8 = (ErrorMessages) map.get(AppUtil.getLanguageCode());
        String batteryTitle;
        if (messages8 == null || (batteryTitle = messages8.batteryTitle()) == null) {
            batteryTitle = ErrorMessages.BATTERY_TITLE;
        }
        ErrorMessages messages9 = (ErrorMessages) map.get(AppUtil.getLanguageCode());
        String batteryDescription;
        if (messages9 != null) {
            switch (messages9.variant) {
                case 0:
                    batteryDescription = ErrorMessages.BATTERY_DESC;
                    break;
                default:
                    batteryDescription = ErrorMessages.BATTERY_DESC_ALT;
                    break;
            }
            if (batteryDescription == null) {
                batteryDescription = ErrorMessages.BATTERY_DESC;
            }
        } else {
            batteryDescription = ErrorMessages.BATTERY_DESC;
        }
        // Battery optimization always uses the settings screen.
        list.add(new PermissionEntry("battery_optimization", openSettings, batteryTitle, batteryDescription, null));
        ErrorMessages messages10 = (ErrorMessages) map.get(AppUtil.getLanguageCode());
        String shizukuTitle;
        if (messages10 == null || (shizukuTitle = messages10.shizukuTitle()) == null) {
            shizukuTitle = ErrorMessages.SHIZUKU_TITLE;
        }
        ErrorMessages messages11 = (ErrorMessages) map.get(AppUtil.getLanguageCode());
        String shizukuDescription;
        if (messages11 != null) {
            switch (messages11.variant) {
                case 0:
                    shizukuDescription = ErrorMessages.SHIZUKU_DESC;
                    break;
                default:
                    shizukuDescription = ErrorMessages.SHIZUKU_DESC_ALT;
                    break;
            }
            if (shizukuDescription == null) {
                shizukuDescription = ErrorMessages.SHIZUKU_DESC;
            }
        } else {
            shizukuDescription = ErrorMessages.SHIZUKU_DESC;
        }
        ErrorMessages messages12 = (ErrorMessages) map.get(AppUtil.getLanguageCode());
        String shizukuNote;
        if (messages12 != null) {
            switch (messages12.variant) {
                case 0:
                    shizukuNote = ErrorMessages.SHIZUKU_NOTE;
                    break;
                default:
                    shizukuNote = ErrorMessages.SHIZUKU_NOTE_ALT;
                    break;
            }
            if (shizukuNote == null) {
                shizukuNote = ErrorMessages.SHIZUKU_NOTE;
            }
        } else {
            shizukuNote = ErrorMessages.SHIZUKU_NOTE;
        }
        // Shizuku and root are the only entries with a note; the others pass null.
        list.add(new PermissionEntry("shizuku", request, shizukuTitle, shizukuDescription, shizukuNote));
        ErrorMessages messages13 = (ErrorMessages) map.get(AppUtil.getLanguageCode());
        String rootTitle;
        if (messages13 == null || (rootTitle = messages13.rootTitle()) == null) {
            rootTitle = ErrorMessages.ROOT_TITLE;
        }
        ErrorMessages messages14 = (ErrorMessages) map.get(AppUtil.getLanguageCode());
        String rootDescription;
        if (messages14 != null) {
            switch (messages14.variant) {
                case 0:
                    rootDescription = ErrorMessages.ROOT_DESC;
                    break;
                default:
                    rootDescription = ErrorMessages.ROOT_DESC_ALT;
                    break;
            }
            if (rootDescription == null) {
                rootDescription = ErrorMessages.ROOT_DESC;
            }
        } else {
            rootDescription = ErrorMessages.ROOT_DESC;
        }
        ErrorMessages messages15 = (ErrorMessages) map.get(AppUtil.getLanguageCode());
        String rootNote;
        if (messages15 != null) {
            switch (messages15.variant) {
                case 0:
                    rootNote = ErrorMessages.ROOT_NOTE;
                    break;
                default:
                    rootNote = ErrorMessages.ROOT_NOTE_ALT;
                    break;
            }
            if (rootNote == null) {
                rootNote = ErrorMessages.ROOT_NOTE;
            }
        } else {
            rootNote = ErrorMessages.ROOT_NOTE;
        }
        list.add(new PermissionEntry("root", request, rootTitle, rootDescription, rootNote));
        return CollectionsKt2.build(list);
    }

    /**
     * Reports the outcome of requesting an entry through callback. The status is computed as in
     * checkPermission; a granted entry, or one whose action is None, gets that status back at once
     * without any launch.
     */
    public static void requestPermission(PermissionEntry entry, Transformer callback) {
        // The application context serves the status checks, while the launcher's activity is used
        // for intents and system services.
        Context context = ContextHolder2.getAppContext();
        String id = entry.id;
        PermissionStatus unsupported = PermissionStatus.Unsupported;
        PermissionStatus status;
        switch (id) {
            case "local_network":
                status = AppUtils2.getLocalNetworkStatus(context);
                break;
            case "all_files_access":
                status = AppUtils2.getAllFilesAccessStatus();
                break;
            case "read_external_storage":
                status = AppUtils2.getStoragePermissionStatus(context);
                break;
            case "root":
                status = AppUtils2.getStateStatus();
                break;
            case "battery_optimization":
                status = AppUtils2.getBatteryOptimizationStatus(context);
                break;
            case "notifications":
                status = AppUtils2.getNotificationStatus(context);
                break;
            case "shizuku":
                status = AppUtils2.getEnumStatus();
                break;
            default:
                status = unsupported;
                break;
        }
        if (status != PermissionStatus.Granted && entry.action != PermissionAction.None) {
            Intent intent = null;
            // shizuku and root run their request in a coroutine on the main dispatcher and return
            // at once; the callback goes to that coroutine instead of being called here, and
            // neither path needs the launcher.
            if (id.equals("shizuku")) {
                CoroutineDispatcher dispatcher = DispatcherProvider.DEFAULT;
                SyncUtilsKt.createStateFlowDefaults(ColorUtils.wrapInScope(MainDispatcherHolder.dispatcher), null, null, new SafeCallCoroutine(1, null, callback), 3);
                return;
            }
            if (id.equals("root")) {
                CoroutineDispatcher dispatcher = DispatcherProvider.DEFAULT;
                SyncUtilsKt.createStateFlowDefaults(ColorUtils.wrapInScope(MainDispatcherHolder.dispatcher), null, null, new IndexedSuspendLambda(8, null, callback), 3);
                return;
            }
            // Every remaining path needs the launcher; without it the callback gets Unsupported,
            // even for ids that would otherwise launch.
            PermissionLauncher launcher = PermissionManager.launcher;
            if (launcher == null) {
                callback.transform(unsupported);
                return;
            }
            // The launcher's activity is cast to MainActivity before use; it supplies the package
            // name, the package manager and the system services below.
            Context activity = (MainActivity) launcher.activity;
            switch (id) {
                case "local_network": {
                    PermissionResultCallback resultCallback = new PermissionResultCallback(callback, context, 2);
                    // ACCESS_LOCAL_NETWORK is requested only on SDK 37 and above; below that the
                    // result callback completes without any launch.
                    if (Build.VERSION.SDK_INT < 37) {
                        resultCallback.complete();
                        return;
                    }
                    // When shouldOpenSettings holds for the permission, the app details screen
                    // opens instead of a dialog.
                    if (launcher.shouldOpenSettings("android.permission.ACCESS_LOCAL_NETWORK")) {
                        launcher.openSettings(AppUtils2.createAppDetailsIntent(activity), resultCallback);
                        return;
                    }
                    // The callback is stored on the launcher before the launch, because launch is
                    // not given it.
                    launcher.localNetworkAction = resultCallback;
                    launcher.localNetworkLauncher.launch("android.permission.ACCESS_LOCAL_NETWORK");
                    return;
                }
                case "all_files_access": {
                    SettingsUpdater updater = new SettingsUpdater(28, callback);
                    // On SDK 30 and above without all-files access, the per-app settings screen is
                    // preferred and the general list is the fallback; if neither resolves, the
                    // updater completes at once. Below SDK 30, or when access is already held, it
                    // also completes at once.
                    if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
                        Uri fromParts = Uri.fromParts("package", activity.getPackageName(), null);
                        Intent appIntent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", fromParts);
                        appIntent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                        Intent generalIntent = new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                        if (appIntent.resolveActivity(activity.getPackageManager()) != null) {
                            intent = appIntent;
                        } else if (generalIntent.resolveActivity(activity.getPackageManager()) != null) {
                            intent = generalIntent;
                        }
                        if (intent == null) {
                            updater.complete();
                            return;
                        }
                        // The updater is stored in settingsAction before the launch, in the same
                        // way as the local network callback.
                        launcher.settingsAction = updater;
                        launcher.allFilesLauncher.launch(intent);
                        return;
                    }
                    updater.complete();
                    return;
                }
                case "read_external_storage":
                    // The storage callback goes into permissionsAction, then the launcher is given
                    // the whole array from getRequiredPermissions.
                    launcher.permissionsAction = new PermissionResultCallback(callback, context, 0);
                    launcher.storageLauncher.launch(AppUtils2.getRequiredPermissions());
                    return;
                case "battery_optimization": {
                    PermissionResultCallback resultCallback = new PermissionResultCallback(callback, context, 3);
                    Object systemService = activity.getSystemService("power");
                    // If the package already ignores battery optimizations, the callback completes
                    // at once; otherwise the settings list opens when an activity resolves it, and
                    // the callback completes at once when none does.
                    if (((PowerManager) systemService).isIgnoringBatteryOptimizations(activity.getPackageName())) {
                        resultCallback.complete();
                        return;
                    }
                    Intent settingsIntent = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
                    if (settingsIntent.resolveActivity(activity.getPackageManager()) != null) {
                        intent = settingsIntent;
                    }
                    if (intent == null) {
                        resultCallback.complete();
                        return;
                    }
                    launcher.batteryAction = resultCallback;
                    launcher.batteryLauncher.launch(intent);
                    return;
                }
                case "notifications": {
                    PermissionResultCallback resultCallback = new PermissionResultCallback(callback, context, 1);
                    int sdk = Build.VERSION.SDK_INT;
                    // granted is true below SDK 33 and otherwise only when checkSelfPermission
                    // returns 0 (PackageManager.PERMISSION_GRANTED). For example, on SDK 33 with
                    // granted false the app asks at runtime unless shouldOpenSettings holds; on
                    // SDK 33 with the permission held but notifications disabled, the notification
                    // settings open.
                    boolean granted = !(sdk >= 33 && PermissionChecks.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != 0);
                    boolean isEnabled = new NotificationHelper(activity).notificationManager.areNotificationsEnabled();
                    // Ask at runtime unless the system wants the user sent to the settings screen.
                    if (sdk >= 33 && (!granted || isEnabled)
                            && !launcher.shouldOpenSettings("android.permission.POST_NOTIFICATIONS")) {
                        launcher.notificationAction = resultCallback;
                        launcher.notificationLauncher.launch("android.permission.POST_NOTIFICATIONS");
                        return;
                    }
                    // Below SDK 33 this path is always taken, since the runtime request needs SDK
                    // 33.
                    launcher.openSettings(AppUtils2.createNotificationSettingsIntent(activity), resultCallback);
                    return;
                }
                default:
                    break;
            }
            // Reached only for ids with no launch path in the switch above.
            callback.transform(unsupported);
            return;
        }
        callback.transform(status);
    }

    /**
     * Maps an entry id to its status check without requesting anything; this is the same mapping
     * requestPermission starts with, and ids outside it give Unsupported.
     */
    public static PermissionStatus checkPermission(PermissionEntry entry) {
        Context context = ContextHolder2.getAppContext();
        switch (entry.id) {
            case "local_network":
                return AppUtils2.getLocalNetworkStatus(context);
            case "all_files_access":
                return AppUtils2.getAllFilesAccessStatus();
            case "read_external_storage":
                return AppUtils2.getStoragePermissionStatus(context);
            case "root":
                return AppUtils2.getStateStatus();
            case "battery_optimization":
                return AppUtils2.getBatteryOptimizationStatus(context);
            case "notifications":
                return AppUtils2.getNotificationStatus(context);
            case "shizuku":
                return AppUtils2.getEnumStatus();
            default:
                break;
        }
        return PermissionStatus.Unsupported;
    }
}
