package unnamed;

import kotlin.jvm.functions.Function2;

import com.teldalor.ui.screen.file.CopyDestinationScreen;

/**
 * Runs CopyDestinationScreen.render again when its restart scope is invalidated, with the flags it
 * was first called with plus the force bit.
 */
public final class RetryAction implements Function2 {
    public final CopyDestinationScreen screen;
    public final int changed;

    public RetryAction(CopyDestinationScreen screen, int changed) {
        this.screen = screen;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        this.screen.render(ComposeRuntimeUtils.updateChangedFlags(this.changed | 1), (l95) composer);
        return UnitValue.INSTANCE;
    }
}
