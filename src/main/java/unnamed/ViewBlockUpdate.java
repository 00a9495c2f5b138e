package unnamed;

import com.teldalor.ui.screen.main.HomeScreen;

import kotlin.jvm.functions.Function2;

/**
 * Runs HomeScreen.render again when its restart scope is invalidated, with the flags it was
 * first called with plus the force bit.
 */
public final class ViewBlockUpdate implements Function2 {
    public final int changed;
    public final int kind;
    public final HomeScreen screen;

    public ViewBlockUpdate(int changed, int kind, HomeScreen screen) {
        this.changed = changed;
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        this.screen.render(ComposeRuntimeUtils.updateChangedFlags(this.changed | 1), (UiComposer) composer);
        return UnitValue.INSTANCE;
    }
}
