package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * One class serves three coroutine bodies, chosen by label and all tied to the captured
 * generation.
 */
public final class CoroutineContinuation extends heb implements SuspendBiFunction {
    public final int label;
    public Object state;
    public final long val$generation;

    public CoroutineContinuation(long generation, ContinuationCallback continuation) {
        super(2, continuation);
        this.label = 1;
        this.val$generation = generation;
    }

    public CoroutineContinuation(Object state, long generation, ContinuationCallback continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.state = state;
        this.val$generation = generation;
    }

    @Override
    public final ContinuationCallback u(ContinuationCallback continuation, Object obj) {
        switch (this.label) {
            case 0:
                return new CoroutineContinuation((DownloadController) this.state, this.val$generation, continuation, 0);
            case 1:
                CoroutineContinuation coroutineContinuation = new CoroutineContinuation(this.val$generation, continuation);
                coroutineContinuation.state = obj;
                return coroutineContinuation;
            default:
                return new CoroutineContinuation((TransferScheduler) this.state, this.val$generation, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int label = this.label;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (label) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((CoroutineContinuation) u((ContinuationCallback) CompletionBridge.of(obj2), scope)).w(unitValue);
                return unitValue;
            }
            case 1: {
                EdgeScrollConsumer edgeScrollConsumer = (EdgeScrollConsumer) obj;
                ((CoroutineContinuation) u((ContinuationCallback) CompletionBridge.of(obj2), edgeScrollConsumer)).w(unitValue);
                return unitValue;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((CoroutineContinuation) u((ContinuationCallback) CompletionBridge.of(obj2), scope)).w(unitValue);
                return unitValue;
            }
        }
    }

    @Override
    public final Object w(Object obj) {
        int label = this.label;
        UnitValue unitValue = UnitValue.INSTANCE;
        long generation = this.val$generation;
        switch (label) {
            case 0: {
                // Rethrows if the resumed result is a failure, before any state is touched.
                ContymanagerEntryKt.throwOnFailure(obj);
                DownloadController downloadController = (DownloadController) this.state;
                SnapshotLock snapshotLock = downloadController.lock;
                snapshotLock.lock();
                try {
                    // The generation check runs under the lock so an outdated job never resets a
                    // newer download. The finally block always releases the lock.
                    if (downloadController.generation == generation) {
                        SegmentScope segmentScope = downloadController.stateHolder;
                        segmentScope.prepare();
                        ((bwa) segmentScope.target).o(null, IdleState.INSTANCE);
                        downloadController.pendingId = null;
                    }
                } finally {
                    snapshotLock.unlock();
                }
                return unitValue;
            }
            case 1: {
                ContymanagerEntryKt.throwOnFailure(obj);
                EdgeScrollState scrollState = ((EdgeScrollConsumer) this.state).state;
                // The position is kept, and only the generation and flag are updated.
                scrollState.update(scrollState.position, generation, 1);
                return unitValue;
            }
            default:
                ContymanagerEntryKt.throwOnFailure(obj);
                ((TransferScheduler) this.state).cancel(generation, LocalizedStrings.getVariantS());
                return unitValue;
        }
    }
}
