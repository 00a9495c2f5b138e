package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;

import java.util.List;

/**
 * The status of each permission the app lists, and the system settings pages that grant them.
 */
public abstract class PermissionStatuses {
    public static final PermissionStatus getStateStatus() {
        RootState state = (RootState) RootManager.INSTANCE.getRootState().getValue();
        state.getClass();
        if (state.equals(RootStateUnavailable.INSTANCE)) {
            return PermissionStatus.Unsupported;
        }
        if (state.equals(RootStateUnknown.INSTANCE)) {
            return PermissionStatus.NotDetermined;
        }
        // A pending request reports the same as not yet asked.
        if (state.equals(RootStateRequesting.INSTANCE)) {
            return PermissionStatus.NotDetermined;
        }
        if (state.equals(RootStateDenied.INSTANCE)) {
            return PermissionStatus.Denied;
        }
        if (state.equals(RootStateGranted.INSTANCE)) {
            return PermissionStatus.Granted;
        }
        if (state instanceof RootStateError) {
            return PermissionStatus.Denied;
        }
        Unreachable.fail();
        return null;
    }

    public static final PermissionStatus getEnumStatus() {
        // Depends on the declaration order of ServiceErrorType: 0 and 1 map to Unsupported, 2 to
        // Denied, 3 to Granted. Reordering its constants changes the result.
        int ordinal = ((ServiceErrorType) ServiceManager.serviceState.stateFlow.getValue()).ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                return PermissionStatus.Denied;
            }
            if (ordinal == 3) {
                return PermissionStatus.Granted;
            }
            Unreachable.fail();
            return null;
        }
        return PermissionStatus.Unsupported;
    }

    public static final PermissionStatus getStoragePermissionStatus(Context context) {
        String[] requiredPermissions = getRequiredPermissions();
        for (String str : requiredPermissions) {
            // Any result other than 0 (granted) means denied. Every listed permission is required,
            // including the partial media one on API 34+.
            if (RuntimePermissions.check(context, str) != 0) {
                return PermissionStatus.Denied;
            }
        }
        return PermissionStatus.Granted;
    }

    public static final PermissionStatus getAllFilesAccessStatus() {
        // Environment.isExternalStorageManager exists only from API 30.
        if (Build.VERSION.SDK_INT < 30) {
            return PermissionStatus.Unsupported;
        }
        return Environment.isExternalStorageManager() ? PermissionStatus.Granted : PermissionStatus.Denied;
    }

    public static final Intent createAppDetailsIntent(Context context) {
        Intent data = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", context.getPackageName(), null));
        return data;
    }

    public static final PermissionStatus getBatteryOptimizationStatus(Context context) {
        Object systemService = context.getSystemService("power");
        systemService.getClass();
        return ((PowerManager) systemService).isIgnoringBatteryOptimizations(context.getPackageName()) ?
            PermissionStatus.Granted : PermissionStatus.Denied;
    }

    public static final String[] getRequiredPermissions() {
        List items = CollectionsKt2.newBuilder();
        // API 33+ uses the split media permissions. API 29 to 32 needs only READ_EXTERNAL_STORAGE,
        // and WRITE is added only up to 28.
        if (Build.VERSION.SDK_INT >= 33) {
            items.add("android.permission.READ_MEDIA_IMAGES");
            items.add("android.permission.READ_MEDIA_VIDEO");
            if (Build.VERSION.SDK_INT >= 34) {
                items.add("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
            }
            items.add("android.permission.READ_MEDIA_AUDIO");
        } else {
            items.add("android.permission.READ_EXTERNAL_STORAGE");
            if (Build.VERSION.SDK_INT <= 28) {
                items.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
        }
        return (String[]) CollectionsKt.distinct(CollectionsKt2.build(items)).toArray(new String[0]);
    }

    public static final PermissionStatus getLocalNetworkStatus(Context context) {
        // Below API 37 this is reported granted without any check.
        if (Build.VERSION.SDK_INT < 37) {
            return PermissionStatus.Granted;
        }
        return RuntimePermissions.check(context, "android.permission.ACCESS_LOCAL_NETWORK") == 0 ?
            PermissionStatus.Granted : PermissionStatus.Denied;
    }

    public static final Intent createNotificationSettingsIntent(Context context) {
        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
            .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        // Falls back to the app details screen when no activity handles the notification settings
        // action.
        Intent fallbackIntent = intent.resolveActivity(context.getPackageManager()) != null ? intent : null;
        return fallbackIntent == null ? PermissionStatuses.createAppDetailsIntent(context) : fallbackIntent;
    }

    public static final PermissionStatus getNotificationStatus(Context context) {
        // Below 33 no runtime permission is required, and only the notification switch decides.
        boolean z = Build.VERSION.SDK_INT < 33 || RuntimePermissions.check(context, "android.permission.POST_NOTIFICATIONS") == 0;
        return new NotificationHelper(context).notificationManager.areNotificationsEnabled() && (Build.VERSION.SDK_INT < 33 || z)
            ? PermissionStatus.Granted : PermissionStatus.Denied;
    }
}
