/*
 * Wraps a six-argument callback that forwards each call to FileCopier.applyChange along with
 * twelve values captured when the adapter is built. The constructor stores the executor, the queue
 * state, the holders, the counters, the queued entry, the task id and the observe flag. invoke
 * casts its six untyped arguments to a transfer mode, a transfer result, a file node and three
 * strings, then appends them after the captured values. The same holder and counter objects are
 * passed on every call, so each call works on state it shares with the code that built the
 * adapter.
 */
package unnamed;

import kotlin.jvm.internal.AdaptedFunctionReference;

import kotlin.jvm.functions.Function6;

public final class AckQueuedEntryAdapter extends AdaptedFunctionReference implements Function6 {
    public final FileCopier $executor;
    public final CacheEntry $queueState;
    public final Holder $entryRef;
    public final Counter $taskRef;
    public final boolean $observe;
    public final Holder $stageRef;
    public final Counter $categoryRef;
    public final Holder $runtimeRef;
    public final Holder $timeRef;
    public final Holder $entryTextRef;
    public final DownloadState $queuedEntry;
    public final int $taskId;

    public AckQueuedEntryAdapter(int taskId, FileCopier executor, Counter taskCount, Counter categoryCount, DownloadState queuedEntry, Holder entryHolder, Holder stageHolder, Holder runtimeHolder, Holder timeHolder, Holder entryTextHolder, CacheEntry queueState, boolean observe) {
        this.$executor = executor;
        this.$queueState = queueState;
        this.$entryRef = entryHolder;
        this.$taskRef = taskCount;
        this.$observe = observe;
        this.$stageRef = stageHolder;
        this.$categoryRef = categoryCount;
        this.$runtimeRef = runtimeHolder;
        this.$timeRef = timeHolder;
        this.$entryTextRef = entryTextHolder;
        this.$queuedEntry = queuedEntry;
        this.$taskId = taskId;
        // The arity of 6 given to the base reference matches the six parameters of invoke, and the
        // name and signature string identify the referenced function.
        super(6, BitSpread.class, "ackQueuedEntry",
                "executePendingTaskWithObservation_BWLJW6A$ackQueuedEntry(Lcom/example/ui/state/file/FileRuntimeTaskExecutor;Lcom/example/ui/state/main/Task;Lkotlin/jvm/internal/Ref$ObjectRef;Lkotlin/jvm/internal/Ref$IntRef;ZLkotlin/jvm/internal/Ref$ObjectRef;Lkotlin/jvm/internal/Ref$IntRef;Lkotlin/jvm/internal/Ref$ObjectRef;Lkotlin/jvm/internal/Ref$ObjectRef;Lkotlin/jvm/internal/Ref$ObjectRef;Lkotlin/jvm/internal/Ref$LongRef;ILcom/example/ui/state/main/TaskRuntimeStage;Lcom/example/ui/state/main/TaskRuntimeQueueCategory;Lcom/example/ui/state/main/TaskRuntimeQueuedEntry;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V",
                0);
    }

    @Override
    public final Object invoke(Object mode, Object result, Object node, Object first, Object second, Object third) {
        // Each cast throws ClassCastException if an argument has another type, while a null
        // argument passes the cast unchanged.
        TransferMode transferMode = (TransferMode) mode;
        TransferResult transferResult = (TransferResult) result;
        FileNode fileNode = (FileNode) node;
        String firstText = (String) first;
        String secondText = (String) second;
        String thirdText = (String) third;
        FileCopier.applyChange(this.$executor, this.$queueState, this.$entryRef, this.$taskRef, this.$observe, this.$stageRef, this.$categoryRef, this.$runtimeRef, this.$timeRef, this.$entryTextRef, this.$queuedEntry, this.$taskId, transferMode, transferResult, fileNode, firstText, secondText, thirdText);
        // The forwarded call returns nothing used here, so the callback always reports the Unit
        // singleton.
        return UnitValue.INSTANCE;
    }
}
