/*
 * Implements one FlowCollector whose emit runs a different behaviour for each integer kind, using
 * three untyped slots named first, second and third that each branch casts to the types it needs.
 * The behaviours include cancelling a previous job and launching one for the latest value,
 * counting bytes against a limit, tracking active interactions, running reduce and fold, dropping
 * values while a predicate holds, and forwarding to a downstream collector. Mutable state lives in
 * Ref holders passed in through the slots, so it persists across emits and can be shared with the
 * caller. The generic constructor sets all four fields, while the other two fix the kind at 11 or
 * 4.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ContinuationStep : FlowCollector<Any?> {
    /**
     * Fixed at construction, so each instance always runs the same emit branch.
     */
    val kind: Int
    /**
     * The meaning of each slot depends on kind, and a slot whose type does not match its kind
     * fails with a ClassCastException on the first emit.
     */
    val second: Any?
    val first: Any?
    val third: Any?

    constructor(collector: FlowCollector<Any?>, context: CoroutineContext) {
        // Kind 11 reaches the else branch, which uses first as the context and third as the emit
        // lambda.
        kind = 11
        this.first = context
        // Computed once here rather than on every emit.
        second = ThreadContexts.elementsOf(context)
        // Wraps the collector in the suspend lambda type that the else branch casts third to.
        val emitValue: suspend (Any?) -> Unit = { collector.emit(it) }
        third = emitValue
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Cancel and await the previous job before starting one for the latest value
                val previousJob = first as Ref.ObjectRef<Job?>
                // This is the job launched by the previous emit, or null on the first one.
                val job = previousJob.element
                if (job != null) {
                    job.cancel(LatestCancellationException())
                    // Joining means the old block has finished before the new one starts.
                    job.join()
                }
                val scope = second as CoroutineScope
                // UNDISPATCHED runs the block on the current thread until its first suspension.
                // The job is stored so the next emit can cancel it.
                previousJob.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    (third as suspend (Any?) -> Any?)(value)
                }
            }
            1 -> {
                val enabled = value as Boolean
                val inputs = second as CheckInputs
                (first as MutableValue).value = if (enabled) {
                    ((third as ValueHolder).value as (Any?, Any?) -> Boolean)(inputs.primary(), inputs.secondary.value)
                } else {
                    // When disabled, the comparison is not called at all.
                    false
                }
            }
            2 -> {
                val bytes = value as ByteArray
                val total = first as Ref.LongRef
                // Empty arrays are neither counted nor forwarded.
                if (bytes.size != 0) {
                    total.element = ByteCounts.add(total.element, bytes.size)
                    // The check runs after adding, so the chunk that crosses the limit is not
                    // emitted. For example, with a limit of 100 and a total of 90, a 20-byte chunk
                    // makes 110 and raises.
                    if (total.element > (second as TransferConfig).limits.maxBytes) {
                        val strings = Localization.byLanguage[Locales.current()]
                        // Falls back to the constant when the current locale has no entry or the
                        // entry returns null.
                        val message = strings?.limitExceededMessage() ?: Strings.LIMIT_EXCEEDED_MESSAGE
                        Errors.raise(message)
                        return
                    }
                    (third as FlowCollector<Any?>).emit(bytes)
                }
            }
            // The emitted value is ignored, and the same fixed arguments go to the listener on
            // every emit.
            3 -> {
                (first as ChangeListener).onChanged(second as ChangeSource, third as ChangeState)
            }
            4 -> {
                val event = value as InputEvent
                val job = first as Ref.ObjectRef<Job?>
                val controller = second as EventController
                // Events the controller rejects leave the running job untouched.
                if (controller.accepts(event)) {
                    job.element?.cancel(null)
                    val state = controller.state as StateHolder
                    state.update(null, state.flag.value as Boolean)
                    // Events without a TrackedSource still reset the state but start no new job.
                    val source = event.source as? TrackedSource
                    if (source != null) {
                        job.element = (third as ControllerScope).launch {
                            controller.handle(source, event)
                        }
                    }
                }
            }
            5 -> {
                // Track active interactions and react to the most recent one
                val interaction = value as Interaction
                // Holds interactions that have started and not yet ended, in arrival order.
                val list = first as ArrayList<Interaction>
                if (interaction is HoverInteraction.Enter) {
                    list.add(interaction)
                } else if (interaction is HoverInteraction.Exit) {
                    list.remove(interaction.enter)
                } else if (interaction is FocusInteraction.Focus) {
                    list.add(interaction)
                } else if (interaction is FocusInteraction.Unfocus) {
                    list.remove(interaction.focus)
                } else if (interaction is PressInteraction.Press) {
                    list.add(interaction)
                } else if (interaction is PressInteraction.Release) {
                    list.remove(interaction.press)
                } else if (interaction is PressInteraction.Cancel) {
                    list.remove(interaction.press)
                }
                // This is the most recent interaction that is still active, or null when none is
                // active.
                val latest = list.lastOrNull()
                (second as CoroutineScope).launch {
                    (third as InteractionAnimator).animateTo(latest)
                }
            }
            6 -> {
                // Running reduce: the first value starts the accumulator
                val accumulator = first as Ref.ObjectRef<Any?>
                val current = accumulator.element
                // Coroutines.NULL marks an accumulator with no value yet. With addition over 1, 2,
                // 3 this emits 1, 3, 6.
                accumulator.element = if (current === Coroutines.NULL) {
                    value
                } else {
                    (second as suspend (Any?, Any?) -> Any?)(current, value)
                }
                (third as FlowCollector<Any?>).emit(accumulator.element)
            }
            7 -> {
                // Running fold from the current accumulator
                val accumulator = first as Ref.ObjectRef<Any?>
                // Unlike kind 6, the fold starts from whatever value the caller placed in the ref.
                accumulator.element = (second as FoldOperation).fold(accumulator.element, value)
                (third as FlowCollector<Any?>).emit(accumulator.element)
            }
            8 -> {
                // Drop values while the predicate holds, then pass everything through
                val downstream = second as FlowCollector<Any?>
                val matched = first as Ref.BooleanRef
                // Once the predicate has failed, it is never evaluated again.
                if (matched.element) {
                    downstream.emit(value)
                    return
                }
                // For example, dropping while the value is below 3 over 1, 2, 5, 1 emits 5 and
                // then 1.
                if (!((third as suspend (Any?) -> Any?)(value) as Boolean)) {
                    matched.element = true
                    downstream.emit(value)
                }
            }
            9 -> {
                // The counter is incremented before the comparison, so the first emit sees 1.
                val consumed = ++(first as Ref.IntRef).element
                val downstream = second as FlowCollector<Any?>
                // The second and later values go through emitThenAbort with third, while the first
                // is emitted plainly.
                if (consumed >= 2) {
                    FlowAbort.emitThenAbort(downstream, value, third)
                    return
                }
                downstream.emit(value)
            }
            10 -> {
                // getOrThrow rethrows a failed Result, ending this emit with that exception.
                val bytes = ((value as Result<*>).getOrThrow() as Chunk).bytes
                // An empty chunk skips both the forwarding and the callback.
                if (bytes.size == 0) {
                    return
                }
                (first as FlowCollector<Any?>).emit(bytes)
                (second as suspend (Any?, Any?) -> Any?)((third as DataSource).id, bytes.size)
            }
            else -> {
                // Handles kind 11 and any other kind outside 0 through 10.
                ContextSwitching.runUndispatched(first as CoroutineContext, value, second, third as suspend (Any?) -> Unit)
            }
        }
    }

    /**
     * The caller must supply slot values whose types match what the chosen kind casts them to.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(controller: EventController, job: Ref.ObjectRef<*>, scope: ControllerScope) {
        // The job goes into first and the controller into second, which is not the order of the
        // parameters.
        kind = 4
        second = controller
        first = job
        third = scope
    }
}
