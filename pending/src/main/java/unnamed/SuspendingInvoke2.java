/*
 * Keeps owner, saved, index, result and state across calls into ErrorHandlingCall.execute. w
 * records its argument, sets the sign bit of state, and calls execute again with this object.
 */
package unnamed;

import java.io.Serializable;

public final class SuspendingInvoke2 extends ol1 {
    public int state;
    public ByteSink owner;
    public Serializable saved;
    public final ErrorHandlingCall delegate;
    public int index;
    public Object result;

    public SuspendingInvoke2(ErrorHandlingCall call, ContinuationCallback completion) {
        super(completion);
        this.delegate = call;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.delegate.execute(null, this);
    }
}
