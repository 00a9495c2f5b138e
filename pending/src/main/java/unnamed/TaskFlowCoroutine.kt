/*
 * The run makes a single runTransfer call for one task and target. It wires the client, uploader,
 * resolver and frame contexts into step objects and passes the progress sink, scope limit and
 * callbacks along. runPaired builds a copy with the two frame contexts exchanged and runs that
 * copy inside awaitThen.
 */
package unnamed

/**
 * Runs the transfer for one task/target pair; [runPaired] hands both frame
 * contexts to [awaitThen] and runs with the two contexts swapped.
 */
internal class TaskFlowCoroutine(
    val frameContextA: FrameContext,
    val frameContextB: FrameContext,
    val task: SyncTask,
    val target: SyncTarget,
    val concurrency: Int,
    val progress: ProgressSink,
    val onStart: StepCallback,
    val onFinish: StepCallback,
    val force: Boolean,
    val client: SyncClient,
    val uploader: Uploader,
    val overwrite: Boolean,
    val resolver: ConflictResolver,
    val transfer: TransferSettings,
    val accessScope: AccessScope,
    val remoteScope: Int,
)

/**
 * frameContextA feeds the frame action and the mapper, while frameContextB feeds the check, so the
 * order in which contexts are passed decides which role each one plays.
 */
internal suspend fun TaskFlowCoroutine.run() = runTransfer(
    task.id,
    target.name,
    target.owner.id,
    target.sequence,
    concurrency,
    SessionRequestTask(client, task, target, 0),
    ClientCheckTask(client, 1),
    SessionRequestTask(client, task, target, 1),
    TargetFrameAction(client, target, frameContextA, null, 18),
    TargetFrameCheck(target, frameContextB),
    TargetFrameMapper(target, frameContextA),
    TaskAction(client, task, null, 1),
    UploadStep(uploader, overwrite, client, task, target, resolver, transfer, concurrency, null),
    progress,
    ScopeLimit(remoteScope, 0, accessScope),
    onStart,
    onFinish,
    force,
    Slot(2),
)

internal suspend fun TaskFlowCoroutine.runPaired(): Any? {
    /**
     * The array keeps the original order A, B. Only the copy run inside awaitThen has the contexts
     * exchanged, so its action and mapper use B and its check uses A.
     */
    val frames = arrayOf(frameContextA, frameContextB)
    // The inner run sees the two frame contexts in swapped order.
    val swapped = TaskFlowCoroutine(
        frameContextB, frameContextA, task, target, concurrency, progress, onStart, onFinish,
        force, client, uploader, overwrite, resolver, transfer, accessScope, remoteScope,
    )
    return awaitThen(frames) { swapped.run() }
}
