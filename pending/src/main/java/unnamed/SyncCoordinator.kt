/*
 * Pointer-input handler that waits for a press, does nothing if the press ends before the
 * long-press timeout, and otherwise treats it as a long press that may switch the selected source.
 * On a long press it cancels the job in loadingJob and sets loadingFlag. If selectedSource differs
 * from target and can be found in the local, share or network list, it passes the match to
 * listener and clears the connection, progress, failed and checking states. It then follows the
 * pointer until release and launches ResetFlagLambda into loadingJob. pointerScope, firstDown and
 * currentChange keep the locals across each suspension, and label records which await is pending.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import java.util.ArrayList

class SyncCoordinator(
    @JvmField val scope: CoroutineScope,
    @JvmField val listener: SuspendBiFunction,
    @JvmField val loadingJob: StateHolder<Page?>,
    @JvmField val loadingFlag: StateHolder<Boolean>,
    @JvmField val target: ContentPath,
    @JvmField val localItems: List<DeviceInfo>,
    @JvmField val shareItems: List<Share>,
    @JvmField val networkItems: ArrayList<CrossEndpointCopy>,
    @JvmField val selectedSource: StateHolder<ContentPath?>,
    @JvmField val connectionJob: StateHolder<Boolean>,
    @JvmField val progressState: StateHolder<Boolean>,
    @JvmField val failedState: StateHolder<Boolean>,
    @JvmField val checkingState: StateHolder<Boolean>,
    completion: ContinuationCallback?
) : RestrictedLambda(2, completion), SuspendBiFunction {

    @JvmField
    var label = 0

    /**
     * Holds the GestureScope given to invoke; create stores it and invokeSuspend casts it back.
     */
    @JvmField
    var pointerScope: Any? = null

    lateinit var firstDown: PointerChange

    lateinit var currentChange: PointerChange

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val eventScope = p1 as GestureScope?
        return (create(CompletionBridge.of(p2) as ContinuationCallback?, eventScope) as SyncCoordinator).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: ContinuationCallback?, value: Any?): ContinuationCallback {
        val coordinator = SyncCoordinator(
            scope, listener, loadingJob, loadingFlag, target, localItems, shareItems, networkItems,
            selectedSource, connectionJob, progressState, failedState, checkingState, completion
        )
        coordinator.pointerScope = value
        return coordinator
    }

    override fun invokeSuspend(result: Any?): Any? {
        val eventScope = pointerScope as GestureScope
        val state = label
        val targetState = ViewModel2.Initial
        val flag = loadingFlag
        val job = loadingJob
        // Stays true only when selected and target are both LocalPath or their identity fields
        // match.
        var unchanged = true
        val suspended = SuspendState.COROUTINE_SUSPENDED
        run restartTimer@{
            lateinit var change: PointerChange
            lateinit var down: PointerChange
            var event: Any? = null
            run trackPointer@{
                var timedWait: Any? = null
                run checkTimeout@{
                    val first: Any?
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state == 3) {
                                    change = currentChange
                                    down = firstDown
                                    ResultChecks.throwOnFailure(result)
                                    event = result
                                    return@trackPointer
                                }
                                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            change = firstDown
                            ResultChecks.throwOnFailure(result)
                            timedWait = result
                            return@checkTimeout
                        }
                        ResultChecks.throwOnFailure(result)
                        first = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        pointerScope = eventScope
                        label = 1
                        first = GestureHelpers.awaitFirstDown(eventScope, false, targetState, this)
                        if (first === suspended) {
                            return suspended
                        }
                    }
                    change = first as PointerChange
                    // AwaitReleaseLambda runs under the view configuration's long-press timeout,
                    // and withTimeoutOrNull gives null if the timeout passes first.
                    val timeout = eventScope.viewConfig().longPressTimeout()
                    val waitForRelease = AwaitReleaseLambda(change, null, 1)
                    pointerScope = eventScope
                    firstDown = change
                    label = 2
                    timedWait = eventScope.withTimeoutOrNull(timeout, waitForRelease, this)
                    if (timedWait === suspended) {
                        return suspended
                    }
                }
                // A result means the wait ended before the long-press timeout
                if ((timedWait as PointerChange?) != null) {
                    return UnitValue.INSTANCE
                }
                // The long press is confirmed, so the job held in loadingJob, such as a
                // ResetFlagLambda launched at the end of an earlier gesture, is cancelled before
                // the flag is set.
                val runningJob = job.value
                if (runningJob != null) {
                    runningJob.cancel(null)
                }
                flag.value = true
                val selected = selectedSource.value
                val matchedTarget: SharedComponents?
                if (selected != null) {
                    val isLocal = selected is LocalPath
                    val current = target
                    // Two LocalPath values always count as the same source; other pairs compare by
                    // id, by key and index, or by endpointId, and mixed types count as different.
                    if (!isLocal || current !is LocalPath) {
                        if (selected is DeviceInfo && current is DeviceInfo) {
                            unchanged = selected.id == current.id
                        } else if (selected is Share && current is Share) {
                            unchanged = selected.key == current.key && selected.index == current.index
                        } else if (selected is CrossEndpointCopy && current is CrossEndpointCopy) {
                            unchanged = selected.endpointId() == current.endpointId()
                        } else {
                            unchanged = false
                        }
                    }
                    if (!unchanged) {
                        // A LocalPath is used directly; the other kinds must be found again in
                        // their list, and a selection missing from that list gives no match, so
                        // nothing is switched.
                        if (isLocal) {
                            matchedTarget = SharedComponents(SourceType.Local, selected)
                        } else if (selected is DeviceInfo) {
                            matchedTarget = localItems.firstOrNull { item ->
                                item.id == selected.id
                            }?.let { device ->
                                SharedComponents(SourceType.Device, device)
                            }
                        } else if (selected is Share) {
                            matchedTarget = shareItems.firstOrNull { item ->
                                item.key == selected.key && item.index == selected.index
                            }?.let { share ->
                                SharedComponents(SourceType.Share, share)
                            }
                        } else if (selected is CrossEndpointCopy) {
                            matchedTarget = networkItems.firstOrNull { item ->
                                item.endpointId() == selected.endpointId()
                            }?.let { endpoint ->
                                SharedComponents(SourceType.Network, endpoint)
                            }
                        } else {
                            matchedTarget = null
                        }
                    } else {
                        matchedTarget = null
                    }
                } else {
                    matchedTarget = null
                }

                // After listener receives the source type and the item, connectionJob is reset and
                // the three status flags are cleared.
                if (matchedTarget != null) {
                    listener.invoke(matchedTarget.first, matchedTarget.second)
                    StateHelpers.reset(connectionJob)
                    progressState.value = false
                    failedState.value = false
                    checkingState.value = false
                }
                down = change
                // If the pointer is already up, tracking is skipped and control goes straight to
                // the reset at the end.
                if (!change.pressed) {
                    return@restartTimer
                }
                // The locals are saved in fields before suspending so state 3 can rebuild them on
                // resume.
                pointerScope = eventScope
                firstDown = down
                currentChange = change
                label = 3
                event = eventScope.awaitPointerEvent(targetState, this)
                if (event === suspended) {
                    return suspended
                }
            }
            // Follow the first pointer until it is released or no longer pressed
            do {
                // Only the change with the first down's id counts; if the event lacks it, the
                // previous change is checked again.
                val next = (event as PointerEventData).changes.firstOrNull { item ->
                    PointerIds.equal(item.id, down.id)
                }
                if (next != null) {
                    if (PointerChecks.isReleased(next)) {
                        return@restartTimer
                    }
                    change = next
                }
                if (!change.pressed) {
                    return@restartTimer
                }
                pointerScope = eventScope
                firstDown = down
                currentChange = change
                label = 3
                // Each pass awaits the next event; a suspension returns out, and state 3 re-enters
                // this loop with the resumed event.
                event = eventScope.awaitPointerEvent(targetState, this)
            } while (event !== suspended)
            return suspended
        }
        // Reached once a long-pressed pointer is up. The old job is cancelled and the new
        // ResetFlagLambda job is stored, so the next long press can cancel it.
        val runningJob = job.value
        if (runningJob != null) {
            runningJob.cancel(null)
        }
        val resetFlag = ResetFlagLambda(flag, null, 0)
        job.value = JobUtils.launch(scope, null, null, resetFlag, 3)
        return UnitValue.INSTANCE
    }
}
