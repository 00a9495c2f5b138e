/*
 * Two coroutine bodies are selected by label, and both are bound to a captured generation number.
 * Label 0 holds a DownloadController as state. Under the controller's lock, it returns the
 * controller to IdleState and clears its pending id, but only while the controller's generation
 * still equals the captured one. Label 1 holds an EdgeScrollConsumer and pushes the captured
 * generation into its scroll state, keeping the current position. invoke gets a fresh continuation
 * from u and runs its w at once with Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

// Labels of CoroutineContinuation that nothing in the build constructs (the download controller's
// reset and the edge scroll update); kept out of the build.
public final class CoroutineContinuationOtherKinds extends heb {
    public final int label;
    public Object state;
    public final long val$generation;

    public CoroutineContinuationOtherKinds(Object state, long generation, ContinuationCallback continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.state = state;
        this.val$generation = generation;
    }

    public final ContinuationCallback u(ContinuationCallback continuation, Object obj) {
        switch (this.label) {
            case 0:
                // Copies the controller and generation into a new label-0 CoroutineContinuation,
                // so each start runs on its own instance.
                return new CoroutineContinuation((DownloadController) this.state, this.val$generation, continuation, 0);
        }
    }

    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (label) {
            case 1: {
                EdgeScrollConsumer edgeScrollConsumer = (EdgeScrollConsumer) obj;
                ((CoroutineContinuation) u((ContinuationCallback) CompletionBridge.of(obj2), edgeScrollConsumer)).w(unitValue);
                return unitValue;
            }
        }
    }

    public final Object w(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        long generation = this.val$generation;
        switch (label) {
            case 0: {
                ContymanagerEntryKt.throwOnFailure(obj);
                DownloadController downloadController = (DownloadController) this.state;
                SnapshotLock snapshotLock = downloadController.lock;
                // The generation test and the reset run under one lock, so no other holder can
                // start a new generation between the check and the clear. The finally block
                // releases the lock even if prepare or o throws.
                snapshotLock.lock();
                try {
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
                scrollState.update(scrollState.position, generation, 1);
                return unitValue;
            }
        }
    }
}
