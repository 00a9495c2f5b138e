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

    /**
     * A completion handed in as a plain value: one of the tree's own continuations passes
     * unchanged (so a step finds its own frame again), any other continuation is wrapped.
     */
    public static Object of(Object completion) {
        if (completion == null || completion instanceof ContinuationCallback && completion instanceof Continuation2 && completion instanceof nl1) {
            return completion;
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
