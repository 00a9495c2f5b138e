/*
 * Adapts a FolderCopier wait on a task into a one-argument callback. The tag selects the branch:
 * tags 0 and 1 call FolderCopier.awaitOrThrow, and every other tag calls awaitCancellable, each
 * with the stored coordinator, task and cancellation exception. The argument given to transform
 * becomes the continuation through CompletionBridge.of. A suspended wait returns the suspend
 * marker so the caller suspends too; any other outcome becomes Unit.
 */
package unnamed;

import kotlin.jvm.internal.AdaptedFunctionReference;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.concurrent.CancellationException;

public final class EnsureRunningAdapter extends AdaptedFunctionReference implements Callback3 {
    public final int tag;
    public final FolderCopier coordinator;
    public final CacheEntry task;
    public final CancellationException cancellation;

    public EnsureRunningAdapter(FolderCopier folderCopier, CacheEntry cacheEntry, CancellationException cancellationException, int i) {
        // The reference's reported name and signature also depend on the tag: tags 2 and 3
        // describe ensureRunningOrThrow, and every other tag describes ensureRunning. These
        // strings feed only the reference metadata; the choice of call in transform uses the tag
        // directly.
        super(1, ScopeRegistries.class, switch (i) {
            case 2, 3 -> "ensureRunningOrThrow";
            default -> "ensureRunning";
        }, switch (i) {
            case 2, 3 -> "runTrackedCopyAcrossEndpoints_hUnOzRk$ensureRunningOrThrow(Lcom/teldalor/ui/state/file/FileStateCopyCoordinator;Lcom/teldalor/ui/state/main/Task;Ljava/util/concurrent/CancellationException;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            default -> "copyShareToNetwork_yxL6bBk$ensureRunning(Lcom/teldalor/ui/state/file/FileStateCopyCoordinator;Lcom/teldalor/ui/state/main/Task;Ljava/util/concurrent/CancellationException;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
        }, 0);

        this.tag = i;
        this.coordinator = folderCopier;
        this.task = cacheEntry;
        this.cancellation = cancellationException;
    }

    @Override
    public final Object transform(Object obj) {
        Object obj2;
        int tag = this.tag;
        Object unit = UnitValue.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CancellationException cancellation = this.cancellation;
        CacheEntry task = this.task;
        FolderCopier coordinator = this.coordinator;
        switch (tag) {
            case 0:
                // Each branch hands the same three captured values to its call, so the tag alone
                // picks the behavior.
                Object first = FolderCopier.awaitOrThrow(coordinator, task, cancellation, (Continuation2) CompletionBridge.of(obj));

                // A finished result collapses to Unit; only the suspend marker is returned as is.
                obj2 = first == suspended ? first : unit;

                break;
            case 1:
                Object second = FolderCopier.awaitOrThrow(coordinator, task, cancellation, (Continuation2) CompletionBridge.of(obj));

                obj2 = second == suspended ? second : unit;

                break;
            case 2:
                Object third = FolderCopier.awaitCancellable(coordinator, task, cancellation, (Continuation2) CompletionBridge.of(obj));

                obj2 = third == suspended ? third : unit;

                break;
            default:
                Object fourth = FolderCopier.awaitCancellable(coordinator, task, cancellation, (Continuation2) CompletionBridge.of(obj));

                obj2 = fourth == suspended ? fourth : unit;
        }
        return obj2;
    }
}
