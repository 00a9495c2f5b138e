/*
 * Holds the saved locals and resume label for a suspended ClockProvider.storeAndLaunchShare call.
 * On resume it stores the result, sets the sign bit of label, and calls that method again with
 * this object as its continuation.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class ContinuationState6 extends Continuation3 {
    public long J$0;
    public long J$1;
    public String L$0;
    public String L$3;
    public SuspendCallback2 L$1;
    public Mutex L$2;
    public Object result;
    public final ClockProvider this$0;
    public int label;

    public ContinuationState6(ClockProvider clockProvider, Continuation3 continuation3) {
        super(continuation3);
        this.this$0 = clockProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.storeAndLaunchShare(null, null, 0L, null, this);
    }
}
