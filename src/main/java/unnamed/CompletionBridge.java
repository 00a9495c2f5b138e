package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Carries a completion from the real library into code that takes the continuation under one
 * of its other names; every call goes on to the wrapped continuation.
 */
public final class CompletionBridge implements ContinuationCallback, Continuation2, nl1 {
    public final Continuation<Object> delegate;

    public CompletionBridge(Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    public static CompletionBridge of(Continuation<?> completion) {
        if (completion == null || completion instanceof CompletionBridge) {
            return (CompletionBridge) completion;
        }
        return new CompletionBridge((Continuation<Object>) completion);
    }

    public static Object failureOf(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void f(Object result) {
        this.delegate.resumeWith(result);
    }

    @Override
    public final CoroutineContext t() {
        return this.delegate.getContext();
    }
}
