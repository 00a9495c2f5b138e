package unnamed;

import com.teldalor.ui.screen.file.filter.FileFilterScreen;

/** The file filter screen's restart blocks: kind 0 renders the screen again, kind 1 its filter panel. */
public final class ScopeUpdateLambda implements TwoArgFunction {
    public final FileFilterScreen screen;
    public final int flags;
    public final int kind;

    public ScopeUpdateLambda(FileFilterScreen screen, int flags, int kind) {
        this.screen = screen;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UnitValue unit = UnitValue.INSTANCE;
        if (this.kind == 0) {
            this.screen.render(ComposeRuntimeUtils.updateFlags(this.flags | 1), (UiComposer) first);
        } else {
            this.screen.FilterPanel(ComposeRuntimeUtils.updateFlags(this.flags | 1), (Composer) first);
        }
        return unit;
    }
}
