package unnamed;

import com.teldalor.ui.screen.device.DevicePermissionScreen;

/** The device permission screen's restart block: renders the screen again. */
public final class DevicePermissionRestart implements TwoArgFunction {
    public final Object target;

    public DevicePermissionRestart(int arity, Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UnitValue unit = UnitValue.INSTANCE;
        Object target = this.target;
                ((DevicePermissionScreen) target).render(ComposeRuntimeUtils.updateFlags(1), (UiComposer) first);
                return unit;
    }
}
