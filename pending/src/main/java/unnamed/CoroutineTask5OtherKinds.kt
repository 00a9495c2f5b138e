/*
 * Runs the resumable bodies of the CoroutineTask5 suspend-lambda scheme numbered 0 to 6, 8, 9 and
 * 11 to 28, while CoroutineTask5 itself runs 7, 10 and its default body. Each body takes its
 * inputs from the three untyped slots state, aState and value and casts them to what it expects.
 * Before a call that may suspend, it writes back into those slots whatever it must read again
 * after resumption, and it sets label to the branch that should handle the resumed result. create
 * makes the fresh task that invokeSuspend then drives, copying the captured slots and, for body
 * 28, the call argument. invokeSuspend picks a body by switchId and a step by label, hands body 28
 * to processEntries, and ends any unexpected label with the "resume before invoke" illegal-state
 * error.
 */
package unnamed

import kotlin.Pair
import unnamed.Continuation2 as CoroutineContinuation
import com.teldalor.ui.screen.file.CopyDestinationScreen
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

// Bodies of CoroutineTask5 that nothing in the build constructs (the encrypted settings' string
// write, body 29, the keystore fallback's session check, body 7, and the connect to a typed
// address, body 10, are built); kept out of the build.
class CoroutineTask5OtherKinds {
    /**
     * Sets up body 27 with the store in state, the transform in aState and the loaded state in
     * value; the hint argument is kept in no slot, and create passes null in its place.
     */
    constructor(
        store: StoreEngine?,
        hint: InitResult?,
        transform: BinaryFunction?,
        loaded: LoadedState?,
        completion: CoroutineContinuation
    ) : super(2, completion) {
        switchId = 27
        state = store
        aState = transform
        value = loaded
    }

    /**
     * Sets up body 28. Unlike body 27, the store goes into aState and the transform into value,
     * which leaves state free for the scope that create stores there and processEntries reads
     * back.
     */
    constructor(
        store: StoreEngine?,
        transform: BinaryFunction?,
        hint: InitResult?,
        completion: CoroutineContinuation
    ) : super(2, completion) {
        switchId = 28
        aState = store
        value = transform
    }

    /**
     * Builds the task that actually runs. For body 27 the call argument is dropped and the slots
     * are copied over. For body 28 the argument becomes the new task's state, which processEntries
     * casts to CoroutineScopeLike and whose context goes into the update message.
     */
    override fun create(completion: CoroutineContinuation, argument: Any?): CoroutineContinuation {
        return when (this.switchId) {
            27 -> CoroutineTask5(state as StoreEngine?, null, aState as BinaryFunction?, value as LoadedState?, completion)
            28 -> {
                val task = CoroutineTask5(aState as StoreEngine?, value as BinaryFunction?, null, completion)
                task.state = argument
                task
            }
        }
    }

    /**
     * Every branch has the same shape. On label 0 it rethrows any failure already carried in
     * result, sets label, starts its suspending call and returns the suspended marker if that call
     * suspends. When resumed, result holds the call's outcome, and the matching label branch
     * rethrows its failure before going on with the rest of the body.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (this.switchId) {
            // Runs the session request through the runner, then disposes the resource held in
            // value, if any. The dispose step is reached when run completes at once and on
            // resumption at label 1, but not when run throws.
            0 -> {
                when (this.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val runner = state as SessionRunner
                        val request = aState as SessionRequest
                        // label is set before the call, not after it: a call that suspends resumes
                        // this method later, and the new label is what routes that resumption to
                        // the label-1 branch.
                        label = 1
                        if (runner.run(request, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (value as DisposableResource?)?.dispose()
                return unit
            }
            // state holds the string argument that create put there, aState supplies the client
            // and value a second string. Both strings go into a StringPairRequestBlock variant 2,
            // which the client's transport executes.
            1 -> {
                val argument = state as String?
                when (this.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val client = (aState as ApiAccess).client
                        val second = value as String?
                        state = null
                        label = 1
                        val executor: RequestExecutor = client.transport
                        // The executor's return value is passed straight back. It is either the
                        // finished result or the suspended marker; in the second case the label-1
                        // branch later returns the resumed result unchanged.
                        return executor.execute(null, null, StringPairRequestBlock(2, null, executor, argument, second), this)
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Works out the time to show from the model's clock, state and offset, plus two flags
            // that both need the BoolHolder in value to be set, then renders once and finishes.
            2 -> {
                val enabled = value as BoolHolder
                val model = aState as TimerModel
                when (this.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val display = state as TimerDisplay
                        val clock = model.clock
                        val timerState = model.state
                        val now = (clock.get() as Number).toLong()
                        val current = timerState.value as TimerState
                        val endTime = current.endTime
                        val offset = model.offset
                        var remaining: Long
                        // A negative endTime takes this path and counts from the offset instead.
                        // With now 5000 and offset 2000 the remaining value is 3000; with now 1500
                        // and offset 2000 the difference of -500 is clamped to 0.
                        if (endTime < 0L) {
                            remaining = now - offset
                            if (remaining < 0L) {
                                remaining = 0L
                            }
                        } else {
                            // With endTime set, the largest of three terms wins: time left before
                            // endTime less the offset, minDelay, and time elapsed since startTime.
                            // endTime 10000, offset 2000, minDelay 500, now 7000 and startTime
                            // 4000 give max(8000, max(500, 3000)) = 8000. The clamp below only
                            // matters when all three terms are negative.
                            remaining = Math.max(endTime - offset, Math.max(current.minDelay, now - current.startTime))
                            if (remaining < 0L) {
                                remaining = 0L
                            }
                        }
                        // Both flags read timerState.value afresh rather than reusing current.
                        // Both are false whenever enabled.flag is false, so a cleared holder
                        // renders with neither indicator.
                        val showPending = enabled.flag && !(timerState.value as TimerState).isComplete
                        val showActive = enabled.flag && (timerState.value as TimerState).isActive
                        label = 1
                        if (display.render(remaining, showPending, showActive, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Invokes the function in state with aState as its argument. Only when that call ends
            // without throwing does the body cancel the scope in value with a fresh StopSignal; an
            // exception from the call skips the cancel.
            3 -> {
                when (this.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val block = state as BinaryFunction
                        val argument = aState
                        label = 1
                        if (block.invoke(argument, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                RuntimeHelpers.cancelScope(value as CoroutineScopeLike, StopSignal())
                return unit
            }
            // Turns the supplier in aState into a flow of snapshots and collects it. The collector
            // is FlowCollectorBlock variant 0, built from a fresh ValueHolder, the scope from
            // state and the function from value.
            4 -> {
                when (this.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val scope = state as CoroutineScopeLike
                        val holder = ValueHolder()
                        val source = Flows.fromSnapshot(aState as ValueSupplier)
                        val collector = FlowCollectorBlock(holder, scope, value as BinaryFunction, 0)
                        label = 1
                        if (source.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Hands the event from state and the receiver of the HandlerOwner in value to the
            // callback in aState. Body 6 differs only in that it unpacks a Pair and passes the
            // Pair's second half as an extra payload.
            5 -> {
                when (this.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val event = state as HandlerEvent
                        val callback = aState as SuspendCallback2
                        val receiver = (value as HandlerOwner).receiver as HandlerReceiver
                        label = 1
                        if (callback.handle(receiver, event, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            6 -> {
                when (this.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // The argument arrives as a Pair whose first element must be a
                        // HandlerEvent. The second element is passed through untyped, so any
                        // payload, null included, reaches the callback.
                        val pair = state as Pair<*, *>
                        val event = pair.first as HandlerEvent
                        val payload = pair.second
                        val callback = aState as Callback3
                        val receiver = (value as HandlerOwner).receiver as HandlerReceiver
                        label = 1
                        if (callback.handle(receiver, event, payload, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Collects snapshots read from the ViewState in aState through StateReader variant 0.
            // The collector is FlowCollectorBlock variant 1, built from the EmitterScope in state,
            // the view state and the MutableValue in value.
            8 -> {
                val viewState = aState as ViewState
                when (this.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val scope = state as EmitterScope
                        val source = Flows.fromSnapshot(StateReader(0, viewState))
                        val collector = FlowCollectorBlock(scope, viewState, value as MutableValue, 1)
                        label = 1
                        if (source.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Marks the MutableValue in aState busy, runs the WorkItem from value on the
            // background dispatcher, then calls the Finisher in state. busy is reset to false on
            // every way out: when withContext throws, when the resumed result carries a failure,
            // when finish throws, and when everything succeeds.
            9 -> {
                val busy = aState as MutableValue
                when (this.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        busy.value = true
                        try {
                            val dispatcher = DispatcherHolder.background
                            val block = ContextBlock(value as WorkItem, null, 0)
                            label = 1
                            // The catch around this call cannot see a failure that arrives later
                            // through result. The label-1 branch therefore has its own try, so the
                            // busy flag is reset in that case as well.
                            if (CoroutineBuilders.withContext(dispatcher, block, this) === suspended) return suspended
                        } catch (e: Throwable) {
                            busy.value = false
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            busy.value = false
                            throw e
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // finish runs only after the background work has completed, on both the immediate
                // and the resumed path, so it never overlaps the work item.
                try {
                    (state as Finisher).finish()
                } catch (e: Throwable) {
                    busy.value = false
                    throw e
                }
                busy.value = false
                return unit
            }
            // Emits the unread rest of the stream's buffer, then each non-empty chunk from the
            // stream's channel, and marks the stream finished when the channel reports no more
            // chunks. The resume points are label 1 after the buffer emit, label 2 after a hasNext
            // wait and label 3 after a chunk emit.
            11 -> {
                val stream = value as ByteStreamState
                val emitter = aState as Emitter
                val iterator: ChunkIterator
                var hasNext: Any?
                if (this.label == 2) {
                    iterator = state as ChunkIterator
                    ResultUtils.throwOnFailure(result)
                    hasNext = result
                } else {
                    when (this.label) {
                        0 -> {
                            ResultUtils.throwOnFailure(result)
                            val position = stream.position
                            val buffer = stream.buffer as ByteArray
                            // Emit what is left of the buffer before the queued chunks.
                            if (position < buffer.size) {
                                // For example, a 10-byte buffer at position 4 emits bytes 4 to 9
                                // as one 6-byte array. When position already equals the size,
                                // nothing is emitted and the body moves straight on to the
                                // channel.
                                val rest = ArrayUtils.copyOfRange(buffer, position, buffer.size)
                                aState = emitter
                                label = 1
                                if (emitter.emit(rest, this) === suspended) return suspended
                                // Moving position to the buffer's end marks the leftover as
                                // consumed. The label-1 branch does the same after a suspended
                                // emit, so both paths leave the stream in the same state.
                                stream.position = (stream.buffer as ByteArray).size
                            }
                            iterator = (stream.chunks as ChunkChannel).iterator()
                        }
                        1 -> {
                            ResultUtils.throwOnFailure(result)
                            stream.position = (stream.buffer as ByteArray).size
                            iterator = (stream.chunks as ChunkChannel).iterator()
                        }
                        3 -> {
                            iterator = state as ChunkIterator
                            ResultUtils.throwOnFailure(result)
                        }
                        else -> {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // emitter and iterator are stored in the slots before each suspending call
                    // because locals are lost when the method returns the suspended marker. The
                    // label-2 and label-3 branches read them back from aState and state.
                    aState = emitter
                    state = iterator
                    label = 2
                    hasNext = iterator.hasNext(this)
                    if (hasNext === suspended) return suspended
                }
                while (true) {
                    // finished is set only once hasNext answers false, so while the channel keeps
                    // offering chunks this body keeps looping and waiting at label 2.
                    if (!(hasNext as Boolean)) {
                        stream.finished = true
                        return unit
                    }
                    val chunk = iterator.next() as ByteArray
                    // Empty chunks are skipped without an emit. Chunks of 3, 0 and 5 bytes produce
                    // two emits, and the empty one goes straight to the next hasNext.
                    if (chunk.size != 0) {
                        aState = emitter
                        state = iterator
                        label = 3
                        // After a suspended emit, the label-3 branch restores the iterator and
                        // rejoins at the hasNext call above, and the loop continues from there.
                        if (emitter.emit(chunk, this) === suspended) return suspended
                    }
                    aState = emitter
                    state = iterator
                    label = 2
                    hasNext = iterator.hasNext(this)
                    if (hasNext === suspended) return suspended
                }
            }
            // Passes the request and the supplier to the coordinator's perform and returns its
            // result as it is, whether that is the finished value or the suspended marker. On
            // resumption, label 1 returns the delivered result.
            12 -> {
                when (this.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val coordinator = state as TransferCoordinator
                        val request = aState as TransferRequest
                        val supplier = value as ValueSupplier
                        label = 1
                        return coordinator.perform(request, supplier, this)
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Sets the MutableStateValue in aState to true and shows the sheet with
            // PreventUserInput priority. Whether showing succeeded or failed, it then hides the
            // sheet through StateScopes.runWith if the sheet is still shown, and a show failure is
            // rethrown after that hide.
            13 -> {
                val flag = aState as MutableStateValue
                val sheet = value as SheetController
                var failure: Throwable? = null
                when (this.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        try {
                            val shown = true
                            // The flag is raised before show is called, so it is already true
                            // while the sheet opens and stays set if show throws.
                            flag.assign(null, shown)
                            label = 1
                            if (sheet.show(MutationPriority.PreventUserInput, this) === suspended) return suspended
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return unit
                    }
                    3 -> {
                        val error = state as Throwable
                        ResultUtils.throwOnFailure(result)
                        throw error
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A show failure takes this path. label 3 keeps the failure in state across the
                // hide, so the label-3 branch can throw it once the hide resumes.
                if (failure != null) {
                    if (sheet.isShown()) {
                        val block = HideBlock(sheet, null, 0)
                        state = failure
                        label = 3
                        if (StateScopes.runWith(flag, block, this) === suspended) return suspended
                    }
                    // Reached when the sheet is not shown or when the hide finished without
                    // suspending; in either case the original failure is thrown now.
                    throw failure
                }
                // On success, if the sheet is already gone, nothing more is done. Otherwise the
                // hide runs at label 2, and a resumed hide simply returns unit.
                if (!sheet.isShown()) return unit
                val block = HideBlock(sheet, null, 0)
                label = 2
                if (StateScopes.runWith(flag, block, this) !== suspended) return unit
                return suspended
            }
            // If the condition in state holds, marks the MutableValue in aState busy and shows the
            // sheet in value. Afterwards, if busy is set, the sheet is shown and the condition no
            // longer holds, it clears busy and dismisses the sheet.
            14 -> {
                val condition = state as VisibilityCondition
                val sheet = value as SheetController
                val busy = aState as MutableValue
                when (this.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        if (condition.isMet()) {
                            busy.value = true
                            label = 1
                            if (sheet.show(MutationPriority.PreventUserInput, this) === suspended) return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The check reads busy from the MutableValue, not from a local. A true value left
                // from an earlier run can therefore trigger the dismiss even when the condition
                // was false on entry and show was skipped.
                if (busy.value as Boolean && sheet.isShown() && !condition.isMet()) {
                    busy.value = false
                    sheet.dismiss()
                }
                return unit
            }
            // Collects the event flow in state into an EventCollector variant 3 around the
            // animatable in value. A normal end calls get on the supplier in aState and returns. A
            // CancellationException from the collect or from get is not rethrown; the value is
            // animated to zero instead.
            15 -> {
                var cancelled = false
                when (this.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val events = state as EventFlow
                        try {
                            val collector = EventCollector(3, value as AnimatableValue)
                            label = 1
                            if (events.collect(collector, this) === suspended) return suspended
                        } catch (e: CancellationException) {
                            // Only CancellationException is caught here; any other throwable
                            // leaves invokeSuspend directly, without the animation.
                            cancelled = true
                        }
                    }
                    1 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: CancellationException) {
                            cancelled = true
                        }
                    }
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // cancelled is true only when the collect threw, or resumed with, a
                // CancellationException. get on the supplier therefore runs only after a collect
                // that ended normally.
                if (!cancelled) {
                    try {
                        (aState as ValueSupplier).get()
                        return unit
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                }
                // On cancellation the value is animated back to zero.
                val animatable = value as AnimatableValue
                label = 2
                // label 2 is set first because animateTo takes this task as its continuation. When
                // it suspends, the label-2 branch later returns unit; when it finishes at once,
                // unit is returned here.
                if (AnimatableValue.animateTo(animatable, 0.0f, null, null, null, this, 14) !== suspended) return unit
                return suspended
            }
            // Brings a child's bounds into view. If the rectangle is null or already visible in
            // the scroller, the body ends at once. Otherwise it queues a PendingRequest in the
            // scroller's request queue, makes sure the scroller is animating, and waits until its
            // cancellable waiter is resumed or cancelled.
            16 -> {
                val responder = state as ViewportResponder
                when (this.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val scroller = responder.scroller
                        val provider = BoundsProvider(responder, aState as ChildLayout, value as RectSupplier)
                        label = 1
                        val bounds = provider.compute() as Bounds?
                        val outcome: Any?
                        if (bounds != null && !ScrollContainer.isVisible(scroller, bounds, 0L, 0L, 3)) {
                            // The waiter resumes this task through its intercepted continuation.
                            // It is made cancellable before any handler is attached or the request
                            // is queued.
                            val waiter = CancellableWaiter(1, ContinuationUtils.intercepted(this))
                            waiter.initCancellability()
                            val request = PendingRequest(provider, waiter)
                            val queue = scroller.requests
                            val items = queue.items
                            // The bounds are computed a second time before queueing. If they have
                            // become null in between, the waiter is resumed with unit right away
                            // and nothing is queued.
                            val target = provider.compute() as Bounds?
                            if (target == null) {
                                waiter.resume(unit)
                            } else {
                                // A cancellation handler built from the queue and this request is
                                // attached before the request is inserted into the list.
                                waiter.invokeOnCancellation(RemoveOnCancel(18, queue, request))
                                // The search runs index from range.last down to range.first. If
                                // first is greater than last, as with an empty range, the search
                                // is skipped, inserted stays false and the request goes in at
                                // index 0.
                                val range = Ranges.until(0, items.size)
                                val first = range.first
                                var index = range.last
                                var inserted = false
                                // Walk the queue from the newest request to find where this one fits.
                                if (first <= index) {
                                    while (true) {
                                        val existing = (items.content[index] as PendingRequest).boundsProvider.compute() as Bounds?
                                        if (existing != null) {
                                            val overlap = target.intersect(existing)
                                            // When the intersection equals the new target, the
                                            // target lies inside the existing request's bounds, so
                                            // the new request goes right after it and the search
                                            // stops. For example, a target of (10,10)-(20,20)
                                            // inside existing bounds of (0,0)-(50,50) intersects
                                            // to the target itself.
                                            if (overlap == target) {
                                                items.add(index + 1, request)
                                                inserted = true
                                                break
                                            }
                                            // An intersection that is neither the target nor the
                                            // existing bounds means the two only partly overlap or
                                            // do not meet at all, and the existing request's
                                            // waiter is cancelled with the interruption exception.
                                            // Existing bounds that lie wholly inside the target
                                            // are left alone, and the search goes on.
                                            if (overlap != existing) {
                                                val interruption = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var cursor = items.size - 1
                                                if (cursor <= index) {
                                                    while (true) {
                                                        (items.content[index] as PendingRequest).waiter.cancel(interruption)
                                                        if (cursor == index) {
                                                            break
                                                        }
                                                        cursor++
                                                    }
                                                }
                                            }
                                        }
                                        if (index == first) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // No queued request contains the target, so the request goes to
                                // the front of the list at index 0.
                                if (!inserted) {
                                    items.add(0, request)
                                }
                                // The animation is started only when the scroller is not already
                                // animating, so a request added while an animation runs does not
                                // start a second one.
                                if (!scroller.animating) {
                                    scroller.startAnimation(0L)
                                }
                            }
                            // getResult returns either the suspended marker, which ends this call
                            // with label 1 set, or a finished value. A finished value is replaced
                            // by unit, since this body's result is unit either way.
                            val waited = waiter.getResult()
                            outcome = if (waited !== suspended) unit else waited
                        } else {
                            outcome = unit
                        }
                        if (outcome === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Loads all items through the job's loader, starts the job's progress once the list is
            // in hand, then emits each item in order. Three items mean three emits, any of which
            // may suspend at label 2.
            17 -> {
                val job = value as LoadingJob
                val iterator: Iterator<*>
                val emitter: Emitter
                when (this.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        emitter = aState as Emitter
                        val loader = job.loader as ItemLoader
                        aState = emitter
                        label = 1
                        val loaded = loader.loadAll(this)
                        if (loaded === suspended) return suspended
                        val items = loaded as List<*>
                        (job.progress as Startable).start()
                        iterator = items.iterator()
                    }
                    1 -> {
                        emitter = aState as Emitter
                        ResultUtils.throwOnFailure(result)
                        val items = result as List<*>
                        (job.progress as Startable).start()
                        iterator = items.iterator()
                    }
                    2 -> {
                        // On resumption after an emit, the iterator comes back from state, so the
                        // loop goes on with the item after the one just emitted.
                        iterator = state as Iterator<*>
                        emitter = aState as Emitter
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (iterator.hasNext()) {
                    val item = iterator.next() as ListItem
                    aState = emitter
                    state = iterator
                    label = 2
                    if (emitter.emit(item, this) === suspended) return suspended
                }
                return unit
            }
            // Applies the update from state to the target in aState through ApplyValueBlock
            // variant 20, then passes the same update to the function in value. The apply step
            // always runs before the function is called.
            18 -> {
                when (this.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val update = state as ValueUpdate
                        (aState as UpdateTarget).applyChange(ApplyValueBlock(20, update))
                        val next = value as BinaryFunction
                        label = 1
                        if (next.invoke(update, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Sends a password change. The form in value supplies the current and the replacement
            // password, which are packed into a PasswordBody for the service's base URL resolved
            // with "/password". The argument from state also goes into the PostRequestBlock.
            19 -> {
                val argument = state as String?
                when (this.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val client = (aState as PasswordService).client
                        val form = value as PasswordForm
                        val current = form.current
                        val replacement = form.replacement
                        state = null
                        label = 1
                        val transport = client.transport
                        val body = PasswordBody(current, replacement)
                        val resolver = transport.endpoints
                        val url = resolver.resolve((resolver.config as ServiceConfig).baseUrl, "/password")
                        // The body is checked against its serializer before execute is called, so
                        // a body that fails the check throws here and execute is never reached.
                        HttpTransport.validateBody(transport, PasswordBody.Companion.serializer() as BodySerializer, body)
                        // As in body 1, the transport's result is returned directly. Either the
                        // finished response or the suspended marker leaves here, and the label-1
                        // branch returns the resumed result unchanged.
                        return transport.execute(null, null, PostRequestBlock(transport, url, argument, body, null, 15), this)
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Turns the producer in value into a channel within the scope held in state, then
            // emits every element of that channel through the emitter in aState.
            20 -> {
                val scope = state as CoroutineScopeLike?
                when (this.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val emitter = aState as Emitter
                        val channel = (value as ChunkProducer).produceIn(scope)
                        // state is cleared once the channel exists, because the scope is not read
                        // again.
                        state = null
                        label = 1
                        val emitted = FlowEmits.emitAllFrom(emitter, channel, true, this)
                        // A finished emit is mapped to unit, and only the suspended marker makes
                        // this call return early; either way, the body ends in unit.
                        if ((if (emitted !== suspended) unit else emitted) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Sends the element in value to the target in aState and wraps the outcome in a
            // ChannelResult. state is cleared before the send because nothing afterwards reads it.
            21 -> {
                var failure: Throwable? = null
                when (this.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val target = aState as SendTarget
                        val element = value
                        try {
                            state = null
                            label = 1
                            if (target.send(this, element) === suspended) return suspended
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A failure, whether thrown by send or delivered on resumption, becomes a
                // FailureResult, while a successful send becomes unit. A send that throws an
                // exception therefore ends as a ChannelResult holding a ChannelClosed built from
                // that exception, instead of being thrown.
                val outcome: Any? = if (failure != null) FailureResult(failure) else unit
                // A failed send is reported as a closed channel result.
                var channelValue: Any? = unit
                if (outcome is FailureResult) {
                    val error = Results.exceptionOrNull(outcome)
                    channelValue = ChannelClosed(error)
                }
                return ChannelResult(channelValue)
            }
            // Asks the controller's importer for an external file import target, runs it with the
            // callback in value and an ImportBlock, and posts the resulting target to
            // ImportEvents.targets. The controller's importing flag and ImportFlags.active are
            // cleared on every exit, whether normal or thrown.
            22 -> {
                val controller = aState as ImportController
                var target: Any? = null
                when (this.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        try {
                            val events = ImportEvents.INSTANCE
                            // The reference binds captureExternalFileImportTarget to the
                            // controller's importer. Its signature string shows a suspending call
                            // whose only parameter is its continuation, and ImportRunner calls it
                            // in that form.
                            val reference = BoundMethodReference(
                                1, controller.importer, ExternalFileImporter::class.java, "captureExternalFileImportTarget",
                                "captureExternalFileImportTarget(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                0, 17
                            )
                            val callback = value as ImportCallback
                            val block = ImportBlock(controller, null, 1)
                            state = events
                            label = 1
                            target = ImportRunner.run(reference, callback, block, this)
                            if (target === suspended) return suspended
                        } catch (e: Throwable) {
                            controller.setImporting(false)
                            ImportFlags.active = false
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                            target = result
                        } catch (e: Throwable) {
                            controller.setImporting(false)
                            ImportFlags.active = false
                            throw e
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    val importTarget = target as ImportTarget
                    // The result is cast to ImportTarget inside the try, so even a wrong type
                    // clears both flags before the ClassCastException leaves.
                    ImportEvents.targets.post(importTarget)
                } catch (e: Throwable) {
                    controller.setImporting(false)
                    ImportFlags.active = false
                    throw e
                }
                controller.setImporting(false)
                ImportFlags.active = false
                return unit
            }
            // Loads a value with the loader in value and stores it in the holder from aState. The
            // holder is kept in state across the suspension because locals do not survive it.
            23 -> {
                val holder: ValueHolder
                val loaded: Any?
                when (this.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        holder = aState as ValueHolder
                        val loader = value as ValueLoader
                        state = holder
                        label = 1
                        loaded = loader.load(this)
                        if (loaded === suspended) return suspended
                    }
                    1 -> {
                        holder = state as ValueHolder
                        ResultUtils.throwOnFailure(result)
                        loaded = result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                holder.element = loaded
                return unit
            }
            // Watches the share connection's state for the target in aState and reports changes to
            // the listener in value through FlowCollectorBlock variant 3.
            24 -> {
                val target = aState as ConnectionTarget
                val connection = state as ShareConnection
                when (this.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // drop with a count of 1 skips the first value the snapshot flow yields,
                        // so the listener receives only the values after it.
                        val flow = FlowOps.drop(Flows.fromSnapshot(ConnectionStateReader(3, connection, target)), 1)
                        val collector = FlowCollectorBlock(value as ConnectionListener, connection, target, 3)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Copies through the screen's copy service. On success it clears the error message; on
            // any Exception other than cancellation it shows the exception's message or a generic
            // one. setInProgress(busy, false) is called on every exit.
            25 -> {
                val busy = value as MutableValue
                val screen = state as CopyDestinationScreen
                // Labels other than 0 and 1 are rejected up front, because the rest of the body
                // only tells those two apart.
                if (this.label != 0 && this.label != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result)
                }
                try {
                    try {
                        if (this.label == 0) {
                            val service = screen.copyService
                            val request = aState as CopyRequest
                            label = 1
                            if (service.copy(request, this) === suspended) return suspended
                        } else {
                            ResultUtils.throwOnFailure(result)
                        }
                        screen.setErrorMessage(null)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // A failure without a message gets the text from
                        // StringResources.genericErrorMessage() in its place; the success path
                        // above is the one that sets the message to null.
                        val message = e.message ?: StringResources.genericErrorMessage()
                        screen.setErrorMessage(message)
                    }
                } catch (e: Throwable) {
                    CopyDestinationScreen.setInProgress(busy, false)
                    throw e
                }
                CopyDestinationScreen.setInProgress(busy, false)
                return unit
            }
            // Reads the store's current state and, if it is loaded, emits its value, then follows
            // later changes of the store's cache flow through the same emitter. A failed state
            // rethrows its error, a closed state ends with unit, and empty or stale states raise
            // an illegal-state error. label 2 waits on the read, label 3 on the first emit and
            // label 4 on the change flow.
            26 -> {
                val store = value as StoreEngine
                val emitter = aState as Emitter
                val current: StoreState
                if (this.label == 3) {
                    current = state as LoadedState
                    ResultUtils.throwOnFailure(result)
                } else {
                    val read: Any?
                    when (this.label) {
                        0, 1 -> {
                            ResultUtils.throwOnFailure(result)
                            if (this.label == 0) {
                                // The guard of the store's initializer is verified before the
                                // first read of the state.
                                StoreChecks.verify(store.initializer.guard)
                                aState = emitter
                                label = 1
                            }
                            aState = emitter
                            label = 2
                            read = store.readState(this)
                            if (read === suspended) return suspended
                        }
                        2 -> {
                            ResultUtils.throwOnFailure(result)
                            read = result
                        }
                        4 -> {
                            ResultUtils.throwOnFailure(result)
                            return unit
                        }
                        else -> {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    current = read as StoreState
                    // For example, a FailedState throws its own error, a ClosedState ends the body
                    // quietly, and EmptyState and StaleState both raise the illegal-state error,
                    // so only a LoadedState reaches the emit below.
                    if (current !is LoadedState) {
                        if (current !is EmptyState) {
                            if (current is FailedState) {
                                throw current.error
                            }
                            if (current is ClosedState) {
                                return unit
                            }
                            if (current is StaleState) {
                                Errors.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                                return null
                            }
                            // Any other StoreState subtype ends in WhenBranches.noMatch.
                            WhenBranches.noMatch()
                            return null
                        }
                        Errors.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        return null
                    }
                    val loadedValue = current.value
                    aState = emitter
                    // current is kept in state across the emit because the change flow built after
                    // the label-3 resume is given it.
                    state = current
                    label = 3
                    if (emitter.emit(loadedValue, this) === suspended) return suspended
                }
                // After the first value, follow later changes of the stored state.
                val stateFlow = store.cache.flow as MutableStateValue
                val watch = StateWatchBlock(1, null, store)
                val watched = TransformedFlow(watch, stateFlow)
                val compare = StateCompareBlock(2, 4, null)
                val compared = TransformedFlow(watched, compare, 2)
                // InitialStateFilter is given the state that was just emitted. The filtered flow
                // is then wrapped with a CompletionBlock for the store before it is collected.
                val filter = InitialStateFilter(current, null, 4)
                val filtered = TransformedFlow(compared, filter, 1)
                val source = FlowSource(1, filtered)
                val completion = CompletionBlock(store, null)
                val flow = CompletingFlow(source, completion, 0)
                // Both slots are cleared before the final collect since no later step reads them.
                // A resumption at label 4 only rethrows a failure or returns unit.
                aState = null
                state = null
                label = 4
                // For an AbortingEmitter, its cause is thrown before any collection starts.
                if (emitter is AbortingEmitter) {
                    throw emitter.cause
                }
                val collected = flow.collect(emitter, this)
                if ((if (collected !== suspended) unit else collected) !== suspended) return unit
                return suspended
            }
            // Runs a TransformBlock built from the transform in aState and the loaded state in
            // value inside CoroutineScopes.runScoped, and returns what that gives, the suspended
            // marker included. label 1 returns the resumed result.
            27 -> {
                when (this.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val block = TransformBlock(aState as BinaryFunction, value as LoadedState, null, 4)
                        label = 1
                        return CoroutineScopes.runScoped(block, this)
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            28 -> {
                return processEntries(result)
            }
        }
    }

    /**
     * Queues an update for the store's write actor and waits for its answer. The message carries
     * the transform, a fresh completable, a snapshot of the cached state and the scope's context,
     * and the value the await returns becomes this body's result.
     */
    private fun processEntries(o: Any?): Any? {
        val store = aState as StoreEngine
        val scope = state as CoroutineScopeLike
        when (this.label) {
            0 -> {
                ResultUtils.throwOnFailure(o)
                val completion = CompletableResults.create()
                val transform = value as BinaryFunction
                val cached = store.cache.currentState()
                // A cached LoadedState is replaced by a StaleState with the same stamp, so the
                // message holds that stamp rather than the loaded value. Any other cached state is
                // passed on as it is.
                val snapshot = if (cached is LoadedState) StaleState(cached.stamp) else cached
                val message = UpdateMessage(transform, completion, snapshot, scope.context(), null)
                val actor = store.writeActor
                val sendResult = (actor.messageQueue as MessageChannel).trySend(message)
                // A closed queue throws its close cause, or a ClosedChannelError saying "Channel
                // was closed normally" when it closed without one.
                if (sendResult is ChannelClosed) {
                    val error = ChannelResult.exceptionOrNull(sendResult)
                    throw error ?: ClosedChannelError("Channel was closed normally")
                }
                // A result that is neither closed nor failed means the message was queued. A
                // failed send that is not closed ends in the "Check failed." illegal-state error
                // below.
                if (sendResult !is ChannelFailed) {
                    // The first queued message starts the actor's consumer.
                    if (((actor.pendingCount as CounterHolder).counter as AtomicInteger).getAndIncrement() == 0) {
                        // getAndIncrement returns the count before this message. A return of 0
                        // means no consumer is running yet, so one ActorLoopBlock is launched in
                        // the actor's scope. With two messages already pending it returns 2, the
                        // count becomes 3 and no loop is launched.
                        CoroutineBuilders.launch(actor.scope as LaunchScope, null, null, ActorLoopBlock(actor, null, 1), 3)
                    }
                    // state, which holds the scope, is cleared before waiting because the scope's
                    // context is already in the message.
                    state = null
                    label = 1
                    // Waits for the actor to complete the completable. A finished await returns
                    // its value at once, and a suspended one resumes at label 1, which returns the
                    // delivered result.
                    val awaited = completion.await(this)
                    val suspended = CoroutineState.COROUTINE_SUSPENDED
                    if (awaited === suspended) {
                        return suspended
                    }
                    return awaited
                }
                Errors.illegalState("Check failed.")
                return null
            }
            1 -> {
                ResultUtils.throwOnFailure(o)
                return o
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
