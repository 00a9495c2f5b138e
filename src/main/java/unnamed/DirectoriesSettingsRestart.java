package unnamed;

import com.teldalor.ui.screen.settings.DirectoriesSettingsScreen;

/** The directories settings screen's restart block: renders the screen again. */
public final class DirectoriesSettingsRestart implements TwoArgFunction {
    public final Object target;

    public DirectoriesSettingsRestart(int arity, Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UnitValue unit = UnitValue.INSTANCE;
        Object target = this.target;
                ((DirectoriesSettingsScreen) target).render(ComposeRuntimeUtils.updateFlags(1), (UiComposer) first);
                return unit;
    }
}
