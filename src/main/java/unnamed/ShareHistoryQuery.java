package unnamed;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.sequences.Sequence;

/**
 * The share history as the history screen lists it: read under the history lock, filtered by the
 * direction and then by the current status, sorted and collected.
 */
public final class ShareHistoryQuery extends heb implements SuspendFunction2 {
    public Object captured;
    public final Object extra;
    public final Object extraTwo;

    /** The history store, the direction (null for both) and the status filter state. */
    public ShareHistoryQuery(Object extra, Object extraTwo, MutableScreenState captured, Continuation2 completion) {
        super(2, completion);
        this.extra = extra;
        this.extraTwo = extraTwo;
        this.captured = captured;
    }

    @Override public final Continuation2 u(Continuation2 completion, Object value) {
        Object extraTwo = this.extraTwo;
        Object extra = this.extra;
        return new ShareHistoryQuery((ShareHistoryStore) extra, (ShareDirection) extraTwo, (MutableScreenState) this.captured, completion);
    }

    @Override public final Object invoke(Object arg, Object continuation) {
                CoroutineScope scope = (CoroutineScope) arg;
                return ((ShareHistoryQuery) u((Continuation2) CompletionBridge.of(continuation), scope)).w(pnc.a);
    }

    @Override
    public final Object w(Object result) {
                rk6.J(result);
                ShareHistoryStore shareHistoryStore = (ShareHistoryStore) this.extra;
                ShareDirection filter = (ShareDirection) this.extraTwo;
                SubmissionStatus status = (SubmissionStatus) ((MutableScreenState) this.captured).getValue();
                shareHistoryStore.getClass();
                SnapshotLock cacheLock = ShareHistoryStore.historyLock;
                // Reading, filtering, sorting and collecting all happen under historyLock. The
                // finally block releases the lock if any step throws.
                cacheLock.lock();
                try {
                    List history = shareHistoryStore.readHistory();
                    // Filters by the history filter first, then by the current status.
                    Sequence filtered = SequenceOps.filter(SequenceOps.filter(new ListSequence(0, history), new ShareDirectionMatch(filter)), new ShareStatusMatch(status));
                    ShareHistoryNewestFirst baseComparator = new ShareHistoryNewestFirst();
                    ShareHistoryOrder comparator = new ShareHistoryOrder(baseComparator);
                    SortedSequence sorted = new SortedSequence(1, filtered, comparator);
                    return SequenceOps.collect(sorted);
                } finally {
                    cacheLock.unlock();
                }
    }
}
