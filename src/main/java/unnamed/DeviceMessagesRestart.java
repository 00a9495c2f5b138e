package unnamed;

import com.teldalor.ui.screen.device.DeviceMessagesScreen;

/** The device messages screen's restart block: renders the screen again. */
public final class DeviceMessagesRestart implements TwoArgFunction {
    public final Object target;

    public DeviceMessagesRestart(int arity, Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UnitValue unit = UnitValue.INSTANCE;
        Object target = this.target;
                DeviceMessagesScreen deviceMessagesScreen = (DeviceMessagesScreen) target;
                // Of the screen cases, only this one unboxes second, which throws
                // NullPointerException when it is null. The other screen cases ignore second and
                // always pass updateFlags(1).
                UiComposer composer = (UiComposer) first;
                ((Integer) second).getClass();
                deviceMessagesScreen.render(ComposeRuntimeUtils.updateFlags(1), composer);
                return unit;
    }
}
