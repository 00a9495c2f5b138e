package unnamed;

import com.teldalor.ui.screen.file.filter.FileFilterManagerScreen;

/** The file filter manager screen's restart block: renders the screen again. */
public final class FileFilterManagerRestart implements TwoArgFunction {
    public final Object target;

    public FileFilterManagerRestart(int arity, Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UnitValue unit = UnitValue.INSTANCE;
        Object target = this.target;
                ((FileFilterManagerScreen) target).render(ComposeRuntimeUtils.updateFlags(1), (UiComposer) first);
                return unit;
    }
}
