package unnamed;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

/**
 * The share history page's content under the scaffold's padding: the direction and status filters,
 * the records, and the selected record's detail.
 */
public final class ShareHistoryContent implements v65 {
    public final CoroutineScope scope;
    public final ShareHistoryStore store;
    public final MutableScreenState outgoing;
    public final MutableScreenState incoming;
    public final MutableScreenState status;
    public final Map statusLabels;
    public final MutableScreenState items;
    public final Notifier notifier;
    public final MutableScreenState selected;
    public final MutableScreenState detailShown;

    public ShareHistoryContent(CoroutineScope scope, ShareHistoryStore store, MutableScreenState outgoing, MutableScreenState incoming, MutableScreenState status, Map statusLabels, MutableScreenState items, Notifier notifier, MutableScreenState selected, MutableScreenState detailShown) {
        this.scope = scope;
        this.store = store;
        this.outgoing = outgoing;
        this.incoming = incoming;
        this.status = status;
        this.statusLabels = statusLabels;
        this.items = items;
        this.notifier = notifier;
        this.selected = selected;
        this.detailShown = detailShown;
    }

    @Override
    public final Object e(Object padding, Object composer, Object changed) {
        int flags = (Integer) changed;
        l95 composerImpl = (l95) composer;
        if ((flags & 6) == 0) {
            flags |= composerImpl.g(padding) ? 4 : 2;
        }
        if (composerImpl.V(flags & 1, (flags & 0x13) != 18)) {
            ShareHistoryUi.content((androidx.compose.foundation.layout.PaddingValues) ComposeBridge.unwrap(padding), this.scope, this.store, this.outgoing, this.incoming, this.status, this.statusLabels, this.items, this.notifier, this.selected, this.detailShown, ComposeBridge.composer(composerImpl), 0, 0);
        } else {
            composerImpl.Y();
        }
        return UnitValue.INSTANCE;
    }
}
