/*
 * Holds the suspended state of PageSource.runWith for one owner. On resume it saves the value,
 * sets label's top bit and calls runWith again.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RunWithContinuation extends ContinuationImpl {

    public final PageSource owner;

    public int label;
    public Object result;

    public RunWithContinuation(PageSource pageSource, ContinuationImpl continuation) {
        super(continuation);
        owner = pageSource;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= 0x80000000;

        // runWith is static and takes the owner first, followed by null, zero and null arguments
        // and this frame; only a finished value is wrapped in Result.
        Object outcome = PageSource.runWith(owner, null, 0L, null, this);
        return (outcome == CoroutineSingletons.COROUTINE_SUSPENDED)
                ? outcome
                : new Result(outcome);
    }
}
