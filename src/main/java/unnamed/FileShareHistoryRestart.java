package unnamed;

import com.teldalor.ui.screen.file.share.FileShareHistoryScreen;

/** The share history screen's restart block: renders the screen again. */
public final class FileShareHistoryRestart implements TwoArgFunction {
    public final Object target;

    public FileShareHistoryRestart(int arity, Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UnitValue unit = UnitValue.INSTANCE;
        Object target = this.target;
                ((FileShareHistoryScreen) target).render(ComposeRuntimeUtils.updateFlags(1), (UiComposer) first);
                return unit;
    }
}
