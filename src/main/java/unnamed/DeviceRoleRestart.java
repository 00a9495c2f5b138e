package unnamed;

import com.teldalor.ui.screen.device.DeviceRoleScreen;

/** The device role screen's restart block: renders the screen again. */
public final class DeviceRoleRestart implements TwoArgFunction {
    public final Object target;

    public DeviceRoleRestart(int arity, Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UnitValue unit = UnitValue.INSTANCE;
        Object target = this.target;
                ((DeviceRoleScreen) target).render(ComposeRuntimeUtils.updateFlags(1), (UiComposer) first);
                return unit;
    }
}
