package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The share history page's top bar: its title and the back button. */
public final class ShareHistoryTopBar implements TwoArgFunction {
    public final AppNavigator navigator;
    public final CoroutineScope scope;
    public final ShareHistoryStore store;
    public final Notifier notifier;
    public final MutableScreenState items;

    /** The navigator, the page's scope, the history store, the page's notifier and its record list. */
    public ShareHistoryTopBar(AppNavigator navigator, CoroutineScope scope, ShareHistoryStore store, Notifier notifier, MutableScreenState items) {
        this.navigator = navigator;
        this.scope = scope;
        this.store = store;
        this.notifier = notifier;
        this.items = items;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = (Integer) changed;
        l95 composerImpl = (l95) composer;
        if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
            ShareHistoryUi.topBar(this.navigator, ComposeBridge.composer(composerImpl), 0);
        } else {
            composerImpl.Y();
        }
        return UnitValue.INSTANCE;
    }
}
