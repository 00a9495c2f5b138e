package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The real kotlin.coroutines.jvm.internal.ContinuationImpl under the names the decompiled
 * state machines use. A subclass gives its step as invokeSuspend or as resume.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements ContinuationCallback, Continuation2, nl1, SuspendContinuation {

    public ContinuationImpl(Continuation completion) {
        super((Continuation<Object>) completion);
    }

    public ContinuationImpl(Continuation completion, CoroutineContext context) {
        super((Continuation<Object>) completion, context);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return resume(result);
    }

    public Object resume(Object result) {
        throw new AbstractMethodError(getClass().getName() + " gives no step");
    }

    @Override
    public final void f(Object result) {
        resumeWith(result);
    }

    @Override
    public final CoroutineContext t() {
        return getContext();
    }
}
