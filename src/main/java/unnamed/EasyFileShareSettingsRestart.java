package unnamed;

import com.teldalor.ui.screen.settings.EasyFileShareSettingsScreen;

/** The easy file share settings screen's restart block: renders the screen again. */
public final class EasyFileShareSettingsRestart implements TwoArgFunction {
    public final Object target;

    public EasyFileShareSettingsRestart(int arity, Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UnitValue unit = UnitValue.INSTANCE;
        Object target = this.target;
                ((EasyFileShareSettingsScreen) target).render(ComposeRuntimeUtils.updateFlags(1), (UiComposer) first);
                return unit;
    }
}
