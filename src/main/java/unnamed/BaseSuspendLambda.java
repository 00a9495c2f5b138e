package unnamed;

import kotlin.coroutines.Continuation;

/**
 * SuspendLambda under another name. A one-argument lambda built on it may give its create with
 * the completion typed ContinuationCallback, and its steps check a resumed result with
 * throwOnFailure.
 */
public abstract class BaseSuspendLambda extends SuspendLambda {

    public BaseSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation2 create(Continuation2 completion) {
        return (Continuation2) create((ContinuationCallback) bridge(completion));
    }

    public ContinuationCallback create(ContinuationCallback completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    /** Throws the failure a step was resumed with; any other result passes. */
    public final void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
