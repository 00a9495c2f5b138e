package unnamed;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The activity's permission requests and settings pages. Made in the activity's onCreate, since
 * the launchers must be registered before it starts; each result goes to PermissionCallback, which
 * runs the pending action stored for it and clears it.
 */
public final class PermissionLauncher extends PermissionHolder {
    public final ActivityResultLauncher storageLauncher;
    public final ActivityResultLauncher notificationLauncher;
    public final ActivityResultLauncher localNetworkLauncher;
    public final ActivityResultLauncher allFilesLauncher;
    public final ActivityResultLauncher settingsLauncher;
    public final ActivityResultLauncher batteryLauncher;

    public PermissionLauncher(ComponentActivity activity) {
        super(activity);
        this.storageLauncher = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionCallback(this, 0)::onPermissionResult);
        this.notificationLauncher = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionCallback(this, 1)::onPermissionResult);
        this.localNetworkLauncher = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionCallback(this, 2)::onPermissionResult);
        this.allFilesLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionCallback(this, 3)::onPermissionResult);
        this.settingsLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionCallback(this, 4)::onPermissionResult);
        this.batteryLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionCallback(this, 5)::onPermissionResult);
    }

    /**
     * Whether only the settings page can still grant the permission: it was refused here before and
     * the system shows no rationale for it any more, so a new request would not be shown.
     */
    public final boolean shouldOpenSettings(String permission) {
        return Boolean.FALSE.equals(this.results.get(permission))
                && !this.activity.shouldShowRequestPermissionRationale(permission);
    }

    /** Opens a settings page; action runs when the user comes back from it. */
    public final void openSettings(Intent intent, ActionCallback action) {
        this.storageAction = action;
        this.settingsLauncher.launch(intent);
    }
}
