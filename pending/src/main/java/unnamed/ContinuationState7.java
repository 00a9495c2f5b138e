/*
 * Holds the resume state for the owner's processAll coroutine. Resuming stores the incoming
 * result, flags the frame as resumed and then calls processAll again with this same frame.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ContinuationState7 extends ContinuationImpl {
    public Iterator iterator;
    public Object value;
    public int labelBits;
    public List items;
    public final SyncRepository owner;

    public ContinuationState7(SyncRepository repository, ContinuationImpl impl) {
        super(impl);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit marks the frame as already running, so processAll resumes from its
        // saved label instead of starting a new call.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.processAll(null, this);
    }
}
