package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.task.TaskResultScreen;

import java.util.Map;

/** Keeps the selected result groups of the task result screen to the groups that still exist. */
public final class PruneSelectedGroups extends SuspendLambda implements SuspendBiFunction {
    public Object arg0;
    public final Object arg1;

    /** The result groups and the selected group names. */
    public PruneSelectedGroups(Object arg0, Object arg1, ContinuationCallback callback) {
        super(2, callback);
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
                ((PruneSelectedGroups) create((ContinuationCallback) CompletionBridge.of(p2), (CoroutineScope) p1)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
    }

    @Override
    public final ContinuationCallback create(ContinuationCallback callback, Object value) {
                return new PruneSelectedGroups((Map) this.arg0, (MutableScreenState) this.arg1, callback);
    }

    @Override
    public final Object invokeSuspend(Object result) {
                    ResultKt.throwOnFailure(result);
                    MutableScreenState expandedState = (MutableScreenState) this.arg1;
                    int i = TaskResultScreen.DEFAULT_INDEX;
                    expandedState.setValue(CollectionsKt.K0((Iterable) expandedState.getValue(), (Iterable) ((Map) this.arg0).keySet()));
                    return UnitValue.INSTANCE;
    }
}
