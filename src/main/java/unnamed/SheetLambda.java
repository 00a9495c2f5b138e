package unnamed;

import com.teldalor.ui.screen.file.filter.FileFilterManagerScreen;

/** Kind 17: the filter manager's FilterSheet restart block: draws the sheet again with the same filter, onClose and flags. */
public final class SheetLambda implements TwoArgFunction {
    public final Object screen;
    public final Object filter;
    public final Object onClose;
    public final int flags;
    public final int kind;

    public SheetLambda(FileFilterManagerScreen screen, FileFilter filter, Transformer onClose, int flags, int kind) {
        this.screen = screen;
        this.filter = filter;
        this.onClose = onClose;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UnitValue unit = UnitValue.INSTANCE;
        ((FileFilterManagerScreen) this.screen).FilterSheet((FileFilter) this.filter, (Transformer) this.onClose, (Composer) first, ComposeRuntimeUtils.updateFlags(this.flags | 1));
        return unit;
    }
}
