/*
 * Holds the saved locals of a suspended performBatchAction call. w stores the resumed value in
 * result, sets the sign bit of labelBits and calls performBatchAction again with this object as
 * its last argument.
 */
package unnamed;

import java.util.List;

public final class ContinuationState13 extends ol1 {
    public Object L$0;
    public List L$1;
    public Object result;
    public int labelBits;

    public ContinuationState13(ContinuationCallback completion) {
        super(completion);
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return SharedUi.performBatchAction(null, null, null, null, this);
    }
}
