/*
 * Holds state for SyncUtilsKt.transformAll. w stores the incoming value in result, sets the top
 * bit of flags, and calls transformAll again with two nulls and this.
 */
package unnamed;

import java.util.List;

public final class SuspendCallContinuation3 extends ol1 {
    public u65 transform;
    public List parts;
    public int count;
    public Object result;
    public int flags;
    public String name;

    public SuspendCallContinuation3(nl1 continuationCallback) {
        super(continuationCallback);
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return SyncUtilsKt.transformAll(null, null, this);
    }
}
