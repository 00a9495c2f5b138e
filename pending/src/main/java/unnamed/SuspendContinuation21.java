/*
 * Continuation that stores the locals of EndpointController.process across suspension points.
 * invokeSuspend records the incoming result and calls process again with this continuation.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendContinuation21 extends ContinuationImpl {
    public int index;
    public long offset;
    public int label;
    public Object result;
    public final EndpointController owner;
    public FileEndpointEntry state;
    public EndpointController host;

    public SuspendContinuation21(EndpointController controller, ContinuationImpl continuation) {
        super(continuation);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object p) {
        this.result = p;
        // Flag the continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        // process is re-entered with null and zero placeholders and this continuation, which
        // carries the saved fields and label.
        Object e = this.owner.process((FileEndpointEntry) null, 0L, 0, this);
        // A suspension marker is returned as it is so the caller suspends too. Any other value is
        // wrapped in a Result.
        return e == CoroutineSingletons.COROUTINE_SUSPENDED ? e : new Result(e);
    }
}
