/*
 * Resumption frame for PageRepository.waitForLease. On resume it stores the incoming value, sets
 * the top bit of label and calls waitForLease with 0 and itself. The suspended marker is returned
 * as is, and any other value is wrapped in Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WaitForLeaseContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final PageRepository delegate;

    public WaitForLeaseContinuation(PageRepository delegate, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object arg0) {
        this.result = arg0;
        this.label |= 0x80000000;
        Object r0 = delegate.waitForLease(0L, this);
        if (r0 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return r0;
        }
        return new Result(r0);
    }
}
