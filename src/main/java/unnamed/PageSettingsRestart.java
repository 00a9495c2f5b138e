package unnamed;

import com.teldalor.ui.screen.settings.PageSettingsScreen;

/** The page settings screen's restart block: renders the screen again. */
public final class PageSettingsRestart implements SuspendBiFunction {
    public final Object target;

    public PageSettingsRestart(int tag, Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
                PageSettingsScreen pageSettingsScreen = (PageSettingsScreen) this.target;
                Composer composer13 = (Composer) obj;
                ((Number) obj2).intValue();
                pageSettingsScreen.render(Clock.updateFlags(1), composer13);
                return UnitValue.INSTANCE;
    }
}
