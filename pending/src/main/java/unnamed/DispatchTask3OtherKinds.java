package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Cases of DispatchTask3 for kinds that nothing in the tree constructs; kept out of the build.
 */
final class DispatchTask3OtherKinds {
    static Object invoke(int kind, Object target, Object argument) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (kind) {
            case 21:
                PermissionRequest request = ((PermissionRequest) target);
                // A ShowInstructions request, or one with a non-blank rationale, is stored in the
                // argument state. Otherwise a settings screen is opened directly.
                if (request.kind != PermissionKind.ShowInstructions) {
                    String rationale = request.rationale;
                    if (rationale == null || TextUtils2.isNullOrBlank(rationale)) {
                        Context context = ContextHolder2.applicationContext();
                        Intent intent = null;
                        // A switch on a String throws NullPointerException when key is null.
                        switch (request.key) {
                            case "notifications":
                                intent = PermissionStatuses.createNotificationSettingsIntent(context);
                                break;
                            case "battery_optimization":
                                intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                                // Falls back to the app details screen when no activity handles
                                // the battery setting.
                                if (intent.resolveActivity(context.getPackageManager()) == null) {
                                    intent = PermissionStatuses.createAppDetailsIntent(context);
                                }
                                break;
                            case "all_files_access":
                                // Only on SDK 30 and above. The app-specific screen is tried
                                // first, then the general screen with the package URI. When
                                // neither resolves, app details is used.
                                if (Build.VERSION.SDK_INT >= 30) {
                                    Uri packageUri = Uri.fromParts("package", context.getPackageName(), null);
                                    Intent intentAllFiles = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", packageUri);
                                    intentAllFiles.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                                    Intent fallback = new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                                    fallback.setData(packageUri);
                                    if (intentAllFiles.resolveActivity(context.getPackageManager()) != null) {
                                        intent = intentAllFiles;
                                    } else if (fallback.resolveActivity(context.getPackageManager()) != null) {
                                        intent = fallback;
                                    }
                                }
                                if (intent == null) {
                                    intent = PermissionStatuses.createAppDetailsIntent(context);
                                }
                                break;
                            case "shizuku":
                            case "root":
                            case "local_network":
                            case "read_external_storage":
                            default:
                                intent = PermissionStatuses.createAppDetailsIntent(context);
                                break;
                        }
                        // Resolving first avoids ActivityNotFoundException. FLAG_ACTIVITY_NEW_TASK
                        // is required when starting an activity from the application context.
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    } else {
                        ((MutableScreenState)argument).setValue(request);
                    }
                } else {
                    ((MutableScreenState)argument).setValue(request);
                }

                return unitValue;
            default:
                return unitValue;
        }
    }
}
