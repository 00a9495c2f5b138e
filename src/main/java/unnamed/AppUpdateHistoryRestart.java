package unnamed;

import com.teldalor.ui.screen.settings.AppUpdateHistoryScreen;

/** The update history screen's restart block: renders the screen again. */
public final class AppUpdateHistoryRestart implements SuspendBiFunction {
    public final Object target;

    public AppUpdateHistoryRestart(int ignored, Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UnitValue unit = UnitValue.INSTANCE;
        Object captured = this.target;
        switch (0) {
            default:
                {
                    AppUpdateHistoryScreen appUpdateHistoryScreen = (AppUpdateHistoryScreen) captured;
                    UiComposer composer = (UiComposer) first;
                    appUpdateHistoryScreen.Content(ComposeHelpers.updateChangedFlags(1), composer);
                    return unit;
                }
        }
    }
}
