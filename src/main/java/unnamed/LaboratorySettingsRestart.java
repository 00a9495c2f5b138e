package unnamed;

import com.teldalor.ui.screen.settings.LaboratorySettingsScreen;

/** The laboratory settings screen's restart block: renders the screen again. */
public final class LaboratorySettingsRestart implements SuspendBiFunction {
    public final Object target;

    public LaboratorySettingsRestart(int tag, Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
                LaboratorySettingsScreen laboratorySettingsScreen = (LaboratorySettingsScreen) this.target;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                laboratorySettingsScreen.render(Clock.updateFlags(1), composer2);
                return UnitValue.INSTANCE;
    }
}
