/*
 * Continuation frame for ChainOperation.execute that keeps its collectors, scope and saved values
 * across suspensions. On resume, w stores the incoming value and sets the sign bit of label while
 * keeping the lower bits. It then calls execute again, passing this frame.
 */
package unnamed;

import java.io.Serializable;

public final class ChainContinuation extends ol1 {
    public Holder collector;
    public Flow2 context;
    public Holder emitter;
    public boolean isCancelled;
    public int label;
    public final ChainOperation owner;
    public ChainScope scope;
    public Serializable savedState;
    public Object pendingResult;
    public Object value;

    public ChainContinuation(ChainOperation chainOperation, ol1 continuation) {
        super(continuation);
        this.owner = chainOperation;
    }

    @Override
    public final Object w(Object obj) {
        this.pendingResult = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(false, null, this);
    }
}
