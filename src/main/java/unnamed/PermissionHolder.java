package unnamed;

import androidx.activity.ComponentActivity;

import java.util.HashMap;

/**
 * What the activity's permission requests wait with: the action stored for each kind of request,
 * run by PermissionCallback when the answer comes, and the last answer to each permission.
 */
public abstract class PermissionHolder {
    public final ComponentActivity activity;
    public Object permissionsAction;
    public Object notificationAction;
    public Object localNetworkAction;
    public Object settingsAction;
    public Object storageAction;
    public Object batteryAction;
    /** The last answer to each runtime permission asked from here. */
    public final HashMap results = new HashMap();

    PermissionHolder(ComponentActivity activity) {
        this.activity = activity;
    }

    /** Records the answer to a runtime permission request. */
    public final void recordResult(String permission, Boolean granted) {
        this.results.put(permission, granted);
    }
}
