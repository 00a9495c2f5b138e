package unnamed;

import kotlin.coroutines.Continuation;

/**
 * SuspendLambda under its short name: w is invokeSuspend, u is create (completion first) and s
 * is create for a one-argument lambda.
 */
public abstract class heb extends SuspendLambda {

    public heb(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return w(result);
    }

    public Object w(Object result) {
        return super.invokeSuspend(result);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return u((nl1) bridge(completion), value);
    }

    public nl1 u(nl1 completion, Object value) {
        return (nl1) u((Continuation2) bridge(completion), value);
    }

    public Continuation2 u(Continuation2 completion, Object value) {
        return (Continuation2) u((ContinuationCallback) bridge(completion), value);
    }

    public ContinuationCallback u(ContinuationCallback completion, Object value) {
        return (ContinuationCallback) super.create((Continuation) completion, value);
    }

    @Override
    public Continuation2 create(Continuation2 completion) {
        return (Continuation2) s((nl1) bridge(completion));
    }

    public nl1 s(nl1 completion) {
        return (nl1) super.create((Continuation2) bridge(completion));
    }
}
