/*
 * Moves pump events between a Transport's pipe and a shared Holder as a resumable coroutine body,
 * with mode selecting one of two behaviours. Mode 1 is the outer loop: it receives an event from
 * source.pipe into a fresh Holder, and when that event is a StartEvent it calls source.onStart and
 * then streams a mode 0 pump that shares the same Holder. It then calls onFailure or onDone
 * depending on what that Holder finally holds. Mode 0 is the inner loop: it feeds each DataEvent
 * in the Holder to the collector and overwrites the Holder with the next received event until a
 * FailureEvent or DoneEvent is there. Between suspensions, label, result, state and buffer carry
 * the position and locals so invokeSuspend can resume.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import unnamed.BaseSuspendLambda as SuspendTask
import java.util.concurrent.CancellationException

class ChannelPump : SuspendTask, SuspendBiFunction {

    /**
     * Holder saved across a suspension: in mode 0 the Holder the received event is written into,
     * in mode 1 the Holder being filled or the one holding the start event.
     */
    var state: Holder? = null
    /**
     * Resume point, where 0 means not yet started. Mode 0 uses only 1; mode 1 uses 1 to 6, each
     * set just before the matching suspending call.
     */
    var label = 0
    /**
     * Before the first step this holds the argument passed to create (collector or scope);
     * afterwards it saves that collector or loop scope across suspensions.
     */
    var result: Any? = null
    /**
     * 0 for the inner event-forwarding pump, 1 for the outer start/stream/finish loop; fixed by
     * whichever constructor ran.
     */
    val mode: Int
    val source: Transport
    /**
     * In mode 0 this is the Holder shared with the outer loop, whose final value the outer loop
     * inspects. In mode 1 it is set to the Holder awaiting a received event and cleared to null
     * before onStart.
     */
    var buffer: Holder? = null

    /**
     * Builds an inner pump bound to the given Holder; the outer loop passes a null completion here
     * and hands the pump to source.stream.
     */
    constructor(buffer: Holder?, source: Transport, completion: ContinuationCallback?) : super(2, completion) {
        mode = 0
        this.buffer = buffer
        this.source = source
    }

    constructor(source: Transport, completion: ContinuationCallback?) : super(2, completion) {
        mode = 1
        this.source = source
    }

    /**
     * Casts the first argument to the mode's type, wraps the second as the continuation, makes a
     * fresh copy with create and runs it from label 0.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val unit = ParcelUtil.unit
        return when (mode) {
            0 -> {
                val collector = scope as Transformer?
                (create(CompletionBridge.of(continuation) as ContinuationCallback, collector) as ChannelPump).invokeSuspend(unit)
            }
            else -> {
                val taskScope = scope as CoroutineScope?
                (create(CompletionBridge.of(continuation) as ContinuationCallback, taskScope) as ChannelPump).invokeSuspend(unit)
            }
        }
    }

    /**
     * Copies mode, buffer and source into a new instance and stores the call's value in result,
     * where invokeSuspend reads it at label 0.
     */
    override fun create(continuation: ContinuationCallback, value: Any?): ContinuationCallback {
        val source = source
        return when (mode) {
            0 -> ChannelPump(buffer, source, continuation).also { it.result = value }
            else -> ChannelPump(source, continuation).also { it.result = value }
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when a suspending call suspends, the unit value when finished,
     * or null after decodeAndValidate on an unknown label; a failure delivered in outcome is
     * rethrown by throwOnFailure.
     */
    override fun invokeSuspend(outcome: Any?): Any? {
        val unit = ParcelUtil.unit
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val source = source
        when (mode) {
            0 -> {
                // Hands data events from the shared holder to the collector until a failure or done event shows up.
                val holder = buffer
                // Label 1 means an earlier receive suspended, so outcome is the received event and
                // the loop begins by storing it.
                val current = label
                var target: Holder? = null
                val collector: Transformer?
                var resumed: Boolean
                var done: Any? = unit
                if (current != 0) {
                    if (current != 1) {
                        decodeAndValidate("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = state
                    collector = result as Transformer?
                    throwOnFailure(outcome)
                    resumed = true
                } else {
                    throwOnFailure(outcome)
                    collector = result as Transformer?
                    resumed = false
                }
                var received = outcome
                while (true) {
                    val event: PumpEvent?
                    if (resumed) {
                        event = received as PumpEvent?
                    } else {
                        // The Holder is read afresh each turn because the write at the bottom of
                        // the loop replaces its value.
                        val value = holder!!.value
                        if (value is FailureEvent || value is DoneEvent) {
                            break
                        }
                        val data = if (value is DataEvent) value else null
                        if (data != null) {
                            collector!!.transform(data)
                        }
                        // With no pipe, null is written into the Holder in place of an event.
                        val pipe = source.pipe
                        if (pipe != null) {
                            // The collector and Holder are parked in result and state with label 1
                            // first, so a suspended receive resumes at the label 1 branch with the
                            // event as outcome.
                            result = collector
                            state = holder
                            label = 1
                            received = pipe.receive(this)
                            if (received === suspended) {
                                done = suspended
                                break
                            }
                            target = holder
                            resumed = true
                            continue
                        }
                        target = holder
                        event = null
                    }
                    // Overwrites the shared Holder with the received event, then clears resumed so
                    // the next turn inspects it.
                    target!!.value = event
                    resumed = false
                }
                return done
            }
            else -> {
                // Waits for a start event, runs a pump for it, then reports failure or completion.
                var doneScope: CoroutineScope? = null
                var loopScope: CoroutineScope? = null
                var startRef: Holder? = null
                var runScope: CoroutineScope? = null
                var eventRef: Holder? = null
                var pendingRef: Holder? = null
                var step: Int
                // Maps the saved label to the loop step where work continues. Labels 3, 4 and 5
                // run throwOnFailure inside try, so a CancellationException in outcome takes the
                // cancellation path instead of propagating.
                when (label) {
                    0 -> {
                        throwOnFailure(outcome)
                        loopScope = result as CoroutineScope?
                        step = 3
                    }
                    1 -> {
                        eventRef = buffer
                        pendingRef = state
                        loopScope = result as CoroutineScope?
                        throwOnFailure(outcome)
                        step = 4
                    }
                    2 -> {
                        startRef = state
                        runScope = result as CoroutineScope?
                        throwOnFailure(outcome)
                        step = 5
                    }
                    // Label 3 means source.stream of the inner pump returned; a cancellation there
                    // goes through step 2 to onDone.
                    3 -> {
                        startRef = state
                        runScope = result as CoroutineScope?
                        step = try {
                            throwOnFailure(outcome)
                            1
                        } catch (e: CancellationException) {
                            2
                        }
                    }
                    // After onFailure or onDone returns, step 0 restarts the outer loop; a
                    // CancellationException instead reports onDone once more via step 6.
                    4, 5 -> {
                        doneScope = result as CoroutineScope?
                        step = try {
                            throwOnFailure(outcome)
                            0
                        } catch (e: CancellationException) {
                            6
                        }
                    }
                    // Label 6 follows the onDone call made after a cancellation and returns to the
                    // loop start the same way.
                    6 -> {
                        doneScope = result as CoroutineScope?
                        throwOnFailure(outcome)
                        step = 0
                    }
                    else -> {
                        decodeAndValidate("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                var received = outcome
                // Steps: 0 restarts, 1 inspects the Holder after streaming, 2 handles cancellation
                // after streaming, 3 receives the next event while the scope is active, 4 uses a
                // received event, 5 streams the inner pump, and any other step reports onDone.
                loop@ while (true) {
                    val event: PumpEvent?
                    when (step) {
                        0 -> {
                            loopScope = doneScope
                            step = 3
                            continue@loop
                        }
                        1 -> {
                            loopScope = runScope
                            try {
                                // The inner pump left its last event in startRef: a FailureEvent
                                // goes to onFailure, a DoneEvent goes to onDone, and anything else
                                // just loops.
                                val value = startRef!!.value
                                if (value is FailureEvent) {
                                    result = loopScope
                                    state = null
                                    label = 4
                                    if (source.onFailure(value, this) === suspended) {
                                        break@loop
                                    }
                                    step = 3
                                    continue@loop
                                }
                                if (value is DoneEvent) {
                                    result = loopScope
                                    state = null
                                    label = 5
                                    if (source.onDone(this) === suspended) {
                                        break@loop
                                    }
                                    step = 3
                                    continue@loop
                                }
                                step = 3
                                continue@loop
                            } catch (e: CancellationException) {
                                doneScope = loopScope
                                step = 6
                                continue@loop
                            }
                        }
                        2 -> {
                            doneScope = runScope
                            step = 6
                            continue@loop
                        }
                        3 -> {
                            // This is the only normal exit of mode 1: unit is returned once
                            // isActive reports that the loop scope is no longer active.
                            if (isActive(loopScope)) {
                                // Each receive gets a new Holder, so a Holder already handed to an
                                // inner pump is not reused by this loop.
                                eventRef = Holder()
                                val pipe = source.pipe
                                if (pipe != null) {
                                    result = loopScope
                                    state = eventRef
                                    buffer = eventRef
                                    label = 1
                                    received = pipe.receive(this)
                                    if (received === suspended) {
                                        break@loop
                                    }
                                    pendingRef = eventRef
                                    step = 4
                                    continue@loop
                                }
                                pendingRef = eventRef
                                event = null
                            } else {
                                return unit
                            }
                        }
                        4 -> {
                            event = received as PumpEvent?
                        }
                        5 -> {
                            try {
                                // The inner pump shares startRef, so after streaming that Holder
                                // holds the last event the pump left, which step 1 reads.
                                val pump = ChannelPump(startRef, source, null)
                                result = runScope
                                state = startRef
                                label = 3
                                if (source.stream(pump, this) === suspended) {
                                    break@loop
                                }
                                step = 1
                                continue@loop
                            } catch (e: CancellationException) {
                                step = 2
                                continue@loop
                            }
                        }
                        else -> {
                            result = doneScope
                            state = null
                            label = 6
                            if (source.onDone(this) === suspended) {
                                break@loop
                            }
                            step = 0
                            continue@loop
                        }
                    }
                    // Stores the received event and inspects it; anything other than a StartEvent
                    // is dropped and the loop receives again.
                    eventRef!!.value = event
                    val pending = pendingRef!!.value
                    if (pending !is StartEvent) {
                        step = 3
                        continue@loop
                    }
                    result = loopScope
                    state = pendingRef
                    // buffer is cleared before onStart because that Holder now sits in state and
                    // becomes startRef once onStart returns.
                    buffer = null
                    label = 2
                    if (source.onStart(pending, this) === suspended) {
                        break@loop
                    }
                    startRef = pendingRef
                    runScope = loopScope
                    step = 5
                }
                // Reached only by break@loop after a call returned COROUTINE_SUSPENDED.
                return suspended
            }
        }
    }
}
