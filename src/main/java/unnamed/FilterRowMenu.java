package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A filter row's trailing menu (kind 0, the one the filter list builds): delete the filter. */
public final class FilterRowMenu implements TwoArgFunction {
    public final CoroutineScope scope;
    public final FileFilter filter;
    public final FileFilterStore store;
    public final Notifier notifier;
    public final int kind;

    public FilterRowMenu(CoroutineScope scope, FileFilter filter, FileFilterStore store, Notifier notifier, int kind) {
        this.scope = scope;
        this.filter = filter;
        this.store = store;
        this.notifier = notifier;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = (Integer) changed;
        l95 composerImpl = (l95) composer;
        if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
            FileFilterUi.filterMenu(this.scope, this.filter, this.store, ComposeBridge.composer(composerImpl), 0);
        } else {
            composerImpl.Y();
        }
        return UnitValue.INSTANCE;
    }
}
