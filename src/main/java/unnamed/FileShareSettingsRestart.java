package unnamed;

import com.teldalor.ui.screen.settings.FileShareSettingsScreen;

/** The file share settings screen's restart block: renders the screen again. */
public final class FileShareSettingsRestart implements TwoArgFunction {
    public final Object target;

    public FileShareSettingsRestart(int arity, Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UnitValue unit = UnitValue.INSTANCE;
        Object target = this.target;
                ((FileShareSettingsScreen) target).render(ComposeRuntimeUtils.updateFlags(1), (UiComposer) first);
                return unit;
    }
}
