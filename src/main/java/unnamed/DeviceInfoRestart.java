package unnamed;

import com.teldalor.ui.screen.settings.DeviceInfoScreen;

/** The device info screen's restart block: renders the screen again. */
public final class DeviceInfoRestart implements SuspendBiFunction {
    public final Object target;

    public DeviceInfoRestart(int ignored, Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UnitValue unit = UnitValue.INSTANCE;
        Object captured = this.target;
        switch (0) {
            default:
                {
                    DeviceInfoScreen deviceInfoScreen = (DeviceInfoScreen) captured;
                    UiComposer composer = (UiComposer) first;
                    deviceInfoScreen.Content(ComposeHelpers.updateChangedFlags(1), composer);
                    return unit;
                }
        }
    }
}
