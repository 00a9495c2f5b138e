package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A suspend lambda in the decompiled shape: the step is invokeSuspend(Object) and create takes
 * the completion first; the library's create(value, completion) hands on to it. The resume loop
 * is SuspendLambdaFrame's.
 */
public abstract class SuspendLambda extends SuspendLambdaFrame implements ContinuationCallback, Continuation2, nl1 {

    public SuspendLambda(int arity, Continuation completion) {
        super((Continuation<Object>) completion);
    }

    public SuspendLambda(int arity) {
        super(null);
    }

    public Continuation create(Object value, Continuation<?> completion) {
        return (Continuation) create((ContinuationCallback) bridge(completion), value);
    }

    public ContinuationCallback create(ContinuationCallback completion, Object value) {
        return (ContinuationCallback) create((Continuation2) bridge(completion), value);
    }

    public Continuation2 create(Continuation2 completion, Object value) {
        return (Continuation2) create((Continuation) completion, value);
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public Continuation create(Continuation<?> completion) {
        return (Continuation) create((Continuation2) bridge(completion));
    }

    public Continuation2 create(Continuation2 completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    static Object bridge(Continuation<?> completion) {
        if (completion instanceof ContinuationCallback && completion instanceof Continuation2) {
            return completion;
        }
        return CompletionBridge.of(completion);
    }

    @Override
    public final void f(Object result) {
        resumeRaw(result);
    }

    @Override
    public final CoroutineContext t() {
        return getContext();
    }
}
