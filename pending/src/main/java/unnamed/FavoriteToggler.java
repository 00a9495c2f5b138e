/*
 * Holds a repository and a two-part loading flag, and runs a coroutine chain against the
 * repository. isLoading is true while either half of loadingState is true, but resetLoading clears
 * only the second half.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FavoriteToggler {

    public final Repository repository;

    public CancellableContinuation2 job;

    public final ObservableStateHolder loadingState;

    public FavoriteToggler(Repository repository) {
        super();
        this.repository = repository;
        this.loadingState = new ObservableStateHolder(Boolean.FALSE);
    }

    public final void resetLoading() {
        this.loadingState.second.setValue(Boolean.FALSE);
    }

    public final boolean isLoading() {
        ObservableStateHolder holder = this.loadingState;
        return ((Boolean) holder.first.getValue()).booleanValue() || 
               ((Boolean) holder.second.getValue()).booleanValue();
    }

    /**
     * Wraps an inner step in a task bound to the dispatcher, wraps that in a launcher with the
     * repository, and runs it through ColorUtils.runBlocking. The suspension marker passes
     * through; any other result becomes UnitValue.
     */
    public final Object load(DispatcherType dispatchType, SuspendLambda continuation) {
        MultiStepSuspendLambda initialGate = new MultiStepSuspendLambda(this, (ContinuationCallback) null, 26);
        CoroutineTask2 task = new CoroutineTask2(this, dispatchType, initialGate, (ContinuationCallback) null, 5);
        Repository repo = this.repository;
        SuspendTask launcher = new SuspendTask(dispatchType, repo, task, (ContinuationCallback) null, 19);
        Object result = ColorUtils.runBlocking(launcher, continuation);
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = UnitValue.INSTANCE;
        }
        return result;
    }
}
