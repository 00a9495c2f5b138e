/*
 * Connects a read source to observable paging state. The constructor builds a Mediator for the
 * source, then seeds one state with the mediator's snapshot and another with its current load
 * state, or with a default built from PagingDefaults. collectLoadState feeds load-state updates to
 * a runner bound to this coordinator. retry logs and then emits the mediator's retry signal.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.os.Build;
import android.util.Log;

public final class PagingCoordinator {
    public final ReadContext source;
    public final Mediator mediator;
    public final SnapshotValueCell snapshotState;
    public final SnapshotValueCell loadState;

    public PagingCoordinator(ReadContext source) {
        this.source = source;
        Flow2 context = Defaults.pagingContext;
        // Only a MediatorProvider source supplies a mediator config, taken from its mediators list
        // by CollectionsKt.I0. Other sources pass null.
        MediatorConfig mediatorConfig = source instanceof MediatorProvider ? (MediatorConfig) CollectionsKt.I0(((MediatorProvider) source).mediators()) : null;
        this.mediator = new Mediator(this, context, mediatorConfig);
        this.snapshotState = StateFactory.mutableState(this.mediator.snapshot());
        PagingLoadState pagingState = (PagingLoadState) this.mediator.loadStateFlow.state.getValue();
        // With no load state yet, the initial state is built from the default refresh, prepend and
        // append states.
        if (pagingState == null) {
            LoadStates loadStates = PagingDefaults.states;
            pagingState = new PagingLoadState(loadStates.refresh, loadStates.prepend, loadStates.append, loadStates, null);
        }
        this.loadState = StateFactory.mutableState(pagingState);
    }

    public final Object collectLoadState(SuspendLambda continuation) {
        FlowSlot flowSlot = this.mediator.loadStateFlow;
        TaskRunner4 taskRunner = new TaskRunner4(9, this);
        // The collection does not complete normally, so the call always suspends.
        flowSlot.collect(new WorkSpecProcessor(taskRunner, 6), continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public final void retry() {
        Mediator mediator = this.mediator;
        mediator.getClass();
        // Logs at debug level only when the Paging tag is loggable at that level.
        if (Build.ID != null && Log.isLoggable("Paging", 3)) {
            Log.d("Paging", "Retry signal received", null);
        }
        mediator.retrySignal.emit();
    }
}
