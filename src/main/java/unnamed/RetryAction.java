package unnamed;

import kotlin.jvm.functions.Function2;

import com.teldalor.ui.screen.file.CopyDestinationScreen;

/**
 * The copy destination screen's two-value actions. Made with the changed flags, it runs
 * CopyDestinationScreen.render again when its restart scope is invalidated, with the flags it was
 * first called with plus the force bit. Made with the screen alone, it is the selection bar's
 * confirm: the entry's tick is set as the answer says, in the screen's selection holder.
 */
public final class RetryAction implements Function2, SuspendBiFunction, u65 {
    public final CopyDestinationScreen screen;
    public final int changed;
    public final boolean restart;

    public RetryAction(CopyDestinationScreen screen, int changed) {
        this.screen = screen;
        this.changed = changed;
        this.restart = true;
    }

    public RetryAction(CopyDestinationScreen screen) {
        this.screen = screen;
        this.changed = 0;
        this.restart = false;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        if (this.restart) {
            this.screen.render(ComposeRuntimeUtils.updateChangedFlags(this.changed | 1), (l95) first);
            return UnitValue.INSTANCE;
        }
        ReplaceChoice entry = (ReplaceChoice) first;
        CacheList items = this.screen.state.selectionHolder.items;
        int index = items.indexOf(entry);
        if (index >= 0) {
            items.set(index, ReplaceChoice.merge(entry, (SelectionArg) second));
        }
        return UnitValue.INSTANCE;
    }

    /** The same call under the name that callers holding it as u65 (the selection bar) use. */
    @Override
    public final Object q(Object first, Object second) {
        return invoke(first, second);
    }
}
