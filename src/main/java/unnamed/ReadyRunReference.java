package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * The run dispatcher's bound reference to the scheduler's enqueueReadyRun: starts a run of the
 * task unless one is still going for its id.
 */
public final class ReadyRunReference extends AdaptedFunctionReference implements Function2 {

    public ReadyRunReference(DownloadScheduler scheduler) {
        super(2, scheduler, DownloadScheduler.class, "enqueueReadyRun", "enqueueReadyRun(Lcom/teldalor/ui/state/main/SyncTask;Lkotlin/jvm/functions/Function1;)Z", 0);
    }

    @Override
    public final Object invoke(Object task, Object block) {
        SyncTask syncTask = (SyncTask) task;
        Function1 run = (Function1) block;
        syncTask.getClass();
        run.getClass();
        return ((DownloadScheduler) this.receiver).enqueueReadyRun(syncTask, run);
    }
}
