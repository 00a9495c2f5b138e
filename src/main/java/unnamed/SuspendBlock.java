package unnamed;

import kotlin.coroutines.Continuation;

/**
 * SuspendLambda under another name, for the suspend lambdas built on it. A subclass gives its
 * step as invokeSuspend or as resumeStep, and its create as create or as createWith.
 */
public abstract class SuspendBlock extends SuspendLambda {

    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return resumeStep(result);
    }

    public Object resumeStep(Object result) {
        return super.invokeSuspend(result);
    }

    @Override
    public Continuation2 create(Continuation2 completion, Object value) {
        return createWith(completion, value);
    }

    public Continuation2 createWith(Continuation2 completion, Object value) {
        return (Continuation2) create((Continuation) completion, value);
    }
}
