package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A share history row's remove action: the record is removed from the store, then the list is
 * fetched again with the page's direction and status filters.
 */
public final class ShareHistoryItemAction implements ActionCallback {
    public final CoroutineScope scope;
    public final Notifier notifier;
    public final ShareHistoryStore store;
    public final ShareHistoryRecord record;
    public final MutableScreenState items;
    public final MutableScreenState outgoing;
    public final MutableScreenState incoming;
    public final MutableScreenState status;

    /** The page's scope and notifier, the store, the record, the record list and the three filter states. */
    public ShareHistoryItemAction(CoroutineScope scope, Notifier notifier, ShareHistoryStore store, ShareHistoryRecord record, MutableScreenState items, MutableScreenState outgoing, MutableScreenState incoming, MutableScreenState status) {
        this.scope = scope;
        this.notifier = notifier;
        this.store = store;
        this.record = record;
        this.items = items;
        this.outgoing = outgoing;
        this.incoming = incoming;
        this.status = status;
    }

    @Override
    public final Object invoke() {
        SyncUtilsKt.createStateFlowDefaults(this.scope, null, null, new ShareHistoryRemoval(this.store, this.record.id, new SuspendTaskLambda4(this.outgoing, this.incoming, this.store, this.status, this.items, null)), 3);
        return UnitValue.INSTANCE;
    }
}
