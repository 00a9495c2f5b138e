package unnamed;

import com.teldalor.ui.screen.main.HomeScreen;

import kotlin.jvm.functions.Function2;

/**
 * Runs HomeScreen.renderBottomBar again when its restart scope is invalidated, with the same
 * arguments and the first flags plus the force bit.
 */
public final class BottomBarUpdate implements Function2 {
    public final HomeScreen screen;
    public final boolean active;
    public final int count;
    public final ActionCallback onTop;
    public final ActionCallback onBottom;
    public final UiModifier modifier;
    public final int changed;

    public BottomBarUpdate(HomeScreen screen, boolean active, int count, ActionCallback onTop, ActionCallback onBottom,
            UiModifier modifier, int changed) {
        this.screen = screen;
        this.active = active;
        this.count = count;
        this.onTop = onTop;
        this.onBottom = onBottom;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        this.screen.renderBottomBar(this.active, this.count, this.onTop, this.onBottom, this.modifier, (UiComposer) composer,
                ComposeRuntimeUtils.updateChangedFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
