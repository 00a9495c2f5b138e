/*
 * Keeps name, results and state across suspension of MultiStateHolder.handle; resuming stores the
 * result, sets the sign bit of label and calls handle on the stored handler with two nulls and
 * this.
 */
package unnamed;

import java.util.ArrayList;

public final class HelperContinuation extends BaseContinuation {
    public final MultiStateHolder handler;
    public String name;
    public int label;
    public ArrayList results;
    public SyncLock state;
    public Object result;

    public HelperContinuation(MultiStateHolder handler, BaseContinuation continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.handler.handle(null, null, this);
    }
}
