/*
 * Builds the objects a DownloadScheduler works with, on demand: its current scheduler value, a
 * SchedulerState, a TransferQueue, a DeviceScope or a SyncWorkScheduler backed by WorkManager.
 * Apart from case 0, which reads existing state, and case 1 when Koin already holds a
 * SchedulerState, each call creates a new object. Case 2 links the TransferQueue back to the
 * scheduler through a case-0 DelegateFactory and callbacks that name scheduler methods.
 */
package unnamed;

import androidx.work.WorkManager;
import kotlinx.coroutines.CoroutineScope;
import org.koin.java.KoinJavaComponent;

/**
 * One callback class serves several DownloadScheduler values; caseIndex chooses which, and any
 * index outside 0 to 3 builds a SyncWorkScheduler.
 */
public final class DelegateFactory implements ActionCallback {
    public final int caseIndex;
    public final DownloadScheduler viewModel;

    public DelegateFactory(DownloadScheduler downloadScheduler, int i) {
        this.caseIndex = i;
        this.viewModel = downloadScheduler;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        DownloadScheduler downloadScheduler = this.viewModel;
        switch (i) {
            case 0:
                // Reads directoryCounter when invoke runs, so callers holding this factory get the
                // value current at that moment.
                return ((SchedulerState) downloadScheduler.directoryCounter.getValue()).current;
            case 1:
                // Reuses the SchedulerState registered in the app's Koin container; a new one is
                // built only when the container has none.
                SchedulerState schedulerState = (SchedulerState) KoinJavaComponent.getOrNull(SchedulerState.class);
                if (schedulerState != null) {
                    return schedulerState;
                }
                return new SchedulerState(downloadScheduler.copyCounter);
            case 2:
                // Each ActionHandler3 and the EndpointSuspendLambda point at one DownloadScheduler
                // method by name and signature string, so the queue calls back into this
                // scheduler. The case-0 factory lets the queue read the current scheduler value
                // whenever it needs it.
                return new TransferQueue(downloadScheduler.copyCounter, new DelegateFactory(downloadScheduler, 0), new ActionHandler3(1, downloadScheduler, DownloadScheduler.class, "getTask", "getTask(J)Lcom/teldalor/ui/state/main/SyncTask;", 0, 11), new ActionHandler3(1, downloadScheduler, DownloadScheduler.class, "isTaskOwnedByCurrentDevice", "isTaskOwnedByCurrentDevice(Lcom/teldalor/ui/state/main/SyncTask;)Z", 0, 12), new ActionHandler3(1, downloadScheduler, DownloadScheduler.class, "hasActiveSyncRun", "hasActiveSyncRun$TeldaLor_core(J)Z", 0, 13), new EndpointSuspendLambda(2, downloadScheduler, DownloadScheduler.class, "enqueueReadyRun", "enqueueReadyRun(Lcom/teldalor/ui/state/main/SyncTask;Lkotlin/jvm/functions/Function1;)Z", 0, 10), new TaskCompletionLambda(downloadScheduler, null, 0), new SchedulerLambda(downloadScheduler, 1), new SchedulerLambda(downloadScheduler, 2));
            case 3:
                return new DeviceScope(downloadScheduler);
            default:
                CoroutineScope coroutineScope2 = downloadScheduler.copyCounter;
                // Throws NullPointerException if copyCounter is null, before SyncWorkScheduler is
                // built.
                coroutineScope2.getClass();
                // The scheduler, its copyCounter scope and the WorkManager for the context from
                // ContextHolder2 are passed into the new SyncWorkScheduler.
                return new SyncWorkScheduler(downloadScheduler, coroutineScope2, WorkManager.getInstance(ContextHolder2.requireContext()));
        }
    }
}
