package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Helper for handling operations connected to the {@link PackageManager}
 */
public abstract class PackageManagerHelper {
    public static final String TAG = Logging.tagFor("PackageManagerHelper");

    /**
     * Enables or disables a component of this application.
     *
     * @param context              {@link Context} to dereference
     * @param componentClass       component to enable or disable
     * @param enable               Should the component be enabled
     */
    public static void setComponentEnabled(Context context, Class componentClass, boolean enable) {
        try {
            int componentEnabledSetting = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, componentClass.getName()));

            // Returns early when the current state already matches. The default state counts as
            // not enabled, so enabling from the default still writes.
            if (enable == (componentEnabledSetting == PackageManager.COMPONENT_ENABLED_STATE_ENABLED)) {
                Logging.get().debug(TAG, "Skipping component enablement for " + componentClass.getName());
                return;
            }
            // DONT_KILL_APP asks the system to keep the app's process running after the change.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, componentClass.getName()), enable ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            Logging.get().debug(TAG, componentClass.getName() + " " + (enable ? "enabled" : "disabled"));
        } catch (Exception e) {
            Logging logging = Logging.get();
            String message = componentClass.getName() + " could not be " + (enable ? "enabled" : "disabled");
            if (logging.level <= 3) {
                Log.d(TAG, message, e);
            }
        }
    }
}
