package unnamed;

import com.teldalor.ui.screen.settings.AppearanceSettingsScreen;

/** The appearance settings screen's restart block: renders the screen again. */
public final class AppearanceSettingsRestart implements SuspendBiFunction {
    public final Object target;

    public AppearanceSettingsRestart(int ignored, Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UnitValue unit = UnitValue.INSTANCE;
        Object captured = this.target;
        switch (0) {
            default:
                {
                    AppearanceSettingsScreen appearanceSettingsScreen = (AppearanceSettingsScreen) captured;
                    UiComposer composer = (UiComposer) first;
                    appearanceSettingsScreen.Content(ComposeHelpers.updateChangedFlags(1), composer);
                    return unit;
                }
        }
    }
}
