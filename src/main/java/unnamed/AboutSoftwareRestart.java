package unnamed;

import com.teldalor.ui.screen.settings.AboutSoftwareScreen;

/** The about screen's restart block: renders the screen again. */
public final class AboutSoftwareRestart implements SuspendBiFunction {
    public final Object target;

    public AboutSoftwareRestart(int ignored, Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UnitValue unit = UnitValue.INSTANCE;
        Object captured = this.target;
        switch (0) {
            default:
                {
                    AboutSoftwareScreen aboutSoftwareScreen = (AboutSoftwareScreen) captured;
                    UiComposer composer = (UiComposer) first;
                    // The flags argument is ignored. The screen draws itself with changed flags
                    // built from 1.
                    aboutSoftwareScreen.Content(ComposeHelpers.updateChangedFlags(1), composer);
                    return unit;
                }
        }
    }
}
