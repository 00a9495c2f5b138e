package unnamed;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * The permission screen's refresh: the status of every listed permission looked up again through
 * the screen's status lookup, which keeps the results the screen shows.
 */
public final class StatusRefreshTask extends SuspendBlock implements SuspendFunction2 {
    public final ResolveBatch statusProvider;
    public final List permissions;
    public final int kind;
    public int label;

    public StatusRefreshTask(ResolveBatch statusProvider, List permissions, ContinuationCallback completion, int kind) {
        super(2, completion);
        this.statusProvider = statusProvider;
        this.permissions = permissions;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                this.label = 1;
                Object outcome = this.statusProvider.invoke(this.permissions, this);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object value) {
        return new StatusRefreshTask(this.statusProvider, this.permissions, (ContinuationCallback) completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        StatusRefreshTask step = (StatusRefreshTask) create((Continuation2) CompletionBridge.of(completion), (CoroutineScope) scope);
        return step.invokeSuspend(UnitValue.INSTANCE);
    }
}
