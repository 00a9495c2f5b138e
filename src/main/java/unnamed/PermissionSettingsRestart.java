package unnamed;

import com.teldalor.ui.screen.settings.PermissionSettingsScreen;

/** The permission settings screen's restart block: renders the screen again. */
public final class PermissionSettingsRestart implements SuspendBiFunction {
    public final Object target;

    public PermissionSettingsRestart(int tag, Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
                PermissionSettingsScreen permissionSettingsScreen = (PermissionSettingsScreen) this.target;
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                permissionSettingsScreen.render(Clock.updateFlags(1), composer14);
                return UnitValue.INSTANCE;
    }
}
