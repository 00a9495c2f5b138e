/*
 * Coroutine block that returns a Boolean saying whether the scheduler still holds a task for a
 * node with an expected size and path. It captures the scheduler, node id, size and path. invoke
 * uses create to make a fresh copy bound to the given continuation, then runs that copy's body
 * once with UnitValue.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class FileMatchCheck extends SuspendBlock implements SuspendCallback2 {
    public final String $expectedPath;
    public final long $expectedSize;
    public final long $nodeId;
    public final DownloadScheduler $repository;

    public FileMatchCheck(DownloadScheduler fetcher, long nodeId, long expectedSize, String expectedPath, Continuation2 continuation) {
        super(2, continuation);
        this.$repository = fetcher;
        this.$nodeId = nodeId;
        this.$expectedSize = expectedSize;
        this.$expectedPath = expectedPath;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope taskScope = (CoroutineScope) scope;
        return ((FileMatchCheck) create((Continuation2) CompletionBridge.of(continuation), taskScope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object value) {
        long expectedSize = this.$expectedSize;
        String expectedPath = this.$expectedPath;
        return new FileMatchCheck(this.$repository, this.$nodeId, expectedSize, expectedPath, continuation);
    }

    /**
     * The checks short-circuit from left to right, so a missing task gives false with no further
     * calls. For example, a task of size 100 checked against 200 gives false before pathOf or the
     * exclusion check runs. All five conditions must hold for true.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        unnamed.ResultUtils.checkResult(result);
        long nodeId = this.$nodeId;
        DownloadScheduler fetcher = this.$repository;
        unnamed.SyncTask task = fetcher.findTaskById(nodeId);
        return Boolean.valueOf(task != null && unnamed.SharedHelpers.matches(task, fetcher.shouldProcess(task)) && task.size == this.$expectedSize && unnamed.SerialDescriptors.pathOf(task).equals(this.$expectedPath) && !unnamed.Cancellations.isExcluded(fetcher, task));
    }
}
