/*
 * Continuation frame for a suspending moveSelected call on the coordinator. Its fields keep that
 * call's locals and progress across suspension, and resuming re-enters moveSelected with this
 * frame.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MapFlowState extends ContinuationImpl {

    public Object result;
    public int label;
    public CacheCleanupTask cleanupTask;
    public Transformer transformer;
    public Map entries;
    public List items;
    public int index;
    public List results;
    public Iterator iterator;

    public final FileTransferCoordinator coordinator;

    public MapFlowState(final FileTransferCoordinator coordinator, final ContinuationImpl continuationImpl) {
        this.coordinator = coordinator;
        super(continuationImpl);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The top bit of label marks the frame as being resumed; the arguments are nulls because
        // the state travels in this frame.
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.moveSelected(null, null, null, null, null, null, this);
    }
}
