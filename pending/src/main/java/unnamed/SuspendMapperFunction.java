/*
 * One-argument suspend lambda that resolves to its PreparedExternalFileBatch. invokeSuspend
 * rethrows a failure result and otherwise returns the batch. create copies the lambda with a new
 * completion, and transform builds such a copy and returns its batch directly, without ever
 * calling invokeSuspend.
 */
package unnamed;

import kotlin.Unit;

public final class SuspendMapperFunction extends SuspendLambda implements Transformer {
    public final int kind;
    public final PreparedExternalFileBatch scope;

    public SuspendMapperFunction(PreparedExternalFileBatch batch, Continuation2 completion, int i) {
        super(1, completion);
        this.kind = i;
        this.scope = batch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Both kinds behave the same in every method here; kind is only carried into the copies
        // that create makes.
        int i = kind;
        PreparedExternalFileBatch sched = scope;
        switch (i) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                return sched;
            default:
                ResultUtils.throwOnFailure(obj);
                return sched;
        }
    }

    @Override
    public final Continuation2 create(Continuation2 completion) {
        int i = kind;
        PreparedExternalFileBatch sched = scope;
        switch (i) {
            case 0:
                return new SuspendMapperFunction(sched, completion, 0);
            default:
                return new SuspendMapperFunction(sched, completion, 1);
        }
    }

    @Override
    public final Object transform(Object obj) {
        int i = kind;
        Unit unit = Unit.INSTANCE;
        // The argument is cast to a completion only so that create can be called.
        Continuation2 completion = (Continuation2) CompletionBridge.of(obj);
        switch (i) {
            case 0: {
                SuspendMapperFunction function = (SuspendMapperFunction) create(completion);
                ResultUtils.throwOnFailure(unit);
                return function.scope;
            }
            default: {
                SuspendMapperFunction function2 = (SuspendMapperFunction) create(completion);
                ResultUtils.throwOnFailure(unit);
                return function2.scope;
            }
        }
    }
}
