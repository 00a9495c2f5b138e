package unnamed

import kotlinx.coroutines.CoroutineScope

import android.content.Context

import androidx.work.impl.WorkDatabase_Impl

import java.nio.charset.CharsetDecoder
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

/**
 * One class serves several suspend blocks; [caseId] selects the block that runs.
 * [label] is the resume point of the running block.
 */
class BackgroundTaskCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first step. Before each suspension a block saves what it needs in the capture
     * fields and sets label; the resume reads those fields back by label. Any label a block does
     * not handle throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction. invoke, create and invokeSuspend all dispatch on it, and values above
     * 23 take their last branch.
     */
    @JvmField
    val caseId: Int

    /**
     * Holds the block's receiver at start. Several blocks reuse it to keep state across a
     * suspension, so its type depends on caseId and label.
     */
    @JvmField
    var receiver: Any? = null

    @JvmField
    var firstCapture: Any? = null

    @JvmField
    var secondCapture: Any? = null

    @JvmField
    val lastCapture: Any?

    // the constructors of kinds 8, 13 and 19: see BackgroundTaskCoroutineOtherKinds

    /**
     * Captures not passed stay null. Where the block takes its receiver from the invoke value,
     * create sets receiver afterwards.
     */
    constructor(last: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        lastCapture = last
    }

    constructor(second: Any?, last: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        secondCapture = second
        lastCapture = last
    }

    constructor(
        first: Any?,
        second: Any?,
        last: Any?,
        completion: Continuation<Any?>?,
        caseId: Int,
    ) : super(2, completion) {
        this.caseId = caseId
        firstCapture = first
        secondCapture = second
        lastCapture = last
    }

    constructor(
        initialReceiver: Any?,
        first: Any?,
        second: Any?,
        last: Any?,
        completion: Continuation<Any?>?,
        caseId: Int,
    ) : super(2, completion) {
        this.caseId = caseId
        receiver = initialReceiver
        firstCapture = first
        secondCapture = second
        lastCapture = last
    }

    // receiveUpdates, runRegistered, runShareRequest: see BackgroundTaskCoroutineOtherKinds

    /**
     * Casts value to the receiver type the selected block expects. A mismatched value fails with
     * ClassCastException before the block starts.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        return when (caseId) {
            // kinds 10 (the previewed task, run in the background) and 14 (the task result
            // loader); the other kinds: see BackgroundTaskCoroutineOtherKinds
            10 -> (create(value as CoroutineScope, continuation as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Unit)

            else -> (create(value as r19, continuation as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Unit)
        }
    }

    /**
     * Builds a fresh instance at label 0 from this one's captures. Blocks that take their receiver
     * from the value get receiver set from it; the rest copy receiver from this instance and
     * ignore value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as Continuation<Any?>
        val captured = lastCapture
        return when (caseId) {
            // kinds 10 and 14; the other kinds: see BackgroundTaskCoroutineOtherKinds
            10 -> BackgroundTaskCoroutine(
                receiver as Context3,
                firstCapture as MutableScreenState,
                secondCapture as MutableScreenState,
                captured as DownloadScheduler,
                continuation,
                10,
            )

            else -> {
                val coroutine = BackgroundTaskCoroutine(secondCapture as DetailRepository, captured as SyncRecord, continuation, 14)
                coroutine.receiver = value
                coroutine
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseId) {
            // case 9: see LocalStateReset
            // kinds 10 and 14; the other kinds: see BackgroundTaskCoroutineOtherKinds
            10 -> {
                val selection = secondCapture as MutableScreenState
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        (firstCapture as MutableScreenState).setValue(true)
                        val value = selection.getValue() as SyncRunPreview?
                        if (value != null) {
                            val service = lastCapture as DownloadScheduler
                            val id = value.taskId
                            label = 1
                            val submitted = TaskCommands.submit(service, id, this)
                            if (submitted === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }

                    1 -> ResultKt.throwOnFailure(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The selection is cleared and the receiver action runs whether or not a task was
                // selected. If submit throws, neither happens.
                selection.setValue(null)
                (receiver as Context3).pop()
                return Unit
            }

            else -> {
                var state = receiver as r19?
                val loaded: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val dispatcher = y23.a
                        val block = LoadBlock(secondCapture as DetailRepository, lastCapture as SyncRecord, null, 1)
                        receiver = null
                        // The state holder is kept in firstCapture across the load so it can be
                        // set when the background work returns.
                        firstCapture = state
                        label = 1
                        loaded = drc.i0(dispatcher, block, this)
                        if (loaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        state = firstCapture as r19?
                        ResultKt.throwOnFailure(result)
                        loaded = result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                state!!.setValue(loaded)
                return Unit
            }
        }
    }
}
