/*
 * Resumption object for MathUtils.collect: w stores the resumed result, sets the sign bit of state
 * and calls collect again with this object.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ProcessingContinuation extends ol1 {
    public BooleanValue match;
    public List items;
    public List matched;
    public Iterator iterator;
    public String key;
    public Object result;
    public int state;
    public PairCallback callback;

    public ProcessingContinuation(ContinuationCallback completion) {
        super(completion);
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        Object collect = MathUtils.collect(null, null, this);
        // A suspended marker is passed through unchanged, and any other result is wrapped in jk9.
        return collect == cq1.COROUTINE_SUSPENDED ? collect : new jk9(collect);
    }
}
