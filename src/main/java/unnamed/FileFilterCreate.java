package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The file filter screen's create task: a filter with the given name is added to the store. */
public final class FileFilterCreate extends SuspendLambda implements SuspendBiFunction {
    public int label;
    public final Object store;
    public final Object name;

    public FileFilterCreate(Object store, Object name, ContinuationCallback callback) {
        super(2, callback);
        this.store = store;
        this.name = name;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FileFilterCreate) create((ContinuationCallback) CompletionBridge.of(p2), (CoroutineScope) p1)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ContinuationCallback create(ContinuationCallback callback, Object value) {
        return new FileFilterCreate(this.store, this.name, callback);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (((FileFilterStore) this.store).create(((String) this.name).trim(), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                Checks.fail("call to 'resume' before 'invoke' with coroutine");
                return null;
        }
        return UnitValue.INSTANCE;
    }
}
