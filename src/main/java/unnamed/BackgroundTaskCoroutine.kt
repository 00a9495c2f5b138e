/*
 * Runs several suspend blocks from one class, with caseId choosing the block and label holding its
 * resume point. invoke casts the incoming value, has create build a fresh instance with this
 * instance's captured fields and the same caseId, and starts that instance with Unit. The four
 * Any? fields carry the captured values. Some blocks also use them to keep locals across a
 * suspension, so a resume reads back what the previous step stored. Kind 9 brings a task's stored
 * local state in line with a fingerprint, kind 10 submits the selected preview's task and leaves
 * the screen, and kind 14 fills a produced state with a loaded value.
 */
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
     * 0 means a fresh start. Each block sets label just before a suspending call, so the next
     * invokeSuspend continues after that call.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction and passed on unchanged by create, so invoke, create and invokeSuspend
     * all take the same branch.
     */
    @JvmField
    val caseId: Int

    /**
     * Either the block's receiver, set by create from the invoke value, or a local kept across a
     * suspension, such as kind 9's loaded state before label 2.
     */
    @JvmField
    var receiver: Any? = null

    @JvmField
    var firstCapture: Any? = null

    @JvmField
    var secondCapture: Any? = null

    /**
     * The only capture that is a val. create reads it once as captured.
     */
    @JvmField
    val lastCapture: Any?

    // the constructors of kinds 8, 13 and 19: see BackgroundTaskCoroutineOtherKinds

    constructor(last: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        // Fills only lastCapture. receiver stays null unless the caller sets it afterwards.
        this.caseId = caseId
        lastCapture = last
    }

    /**
     * Kind 14 builds through this constructor, and create then stores the invoke value in
     * receiver.
     */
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
        // Kind 9 builds through this constructor and leaves receiver null until it stores the
        // loaded state there.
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
        // Kind 10 builds through this constructor, with receiver copied from the creating instance
        // rather than taken from the invoke value.
        this.caseId = caseId
        receiver = initialReceiver
        firstCapture = first
        secondCapture = second
        lastCapture = last
    }

    // receiveUpdates, runRegistered, runShareRequest: see BackgroundTaskCoroutineOtherKinds

    override fun invoke(value: Any?, continuation: Any?): Any? {
        // Kinds 9 and 10 cast the value but create never reads it. Kind 14 keeps it as the
        // receiver.
        return when (caseId) {
            // kinds 9 (a sync task's local state brought in line with its definition), 10 (the
            // previewed task, run in the background) and 14 (the task result loader); the other
            // kinds: see BackgroundTaskCoroutineOtherKinds
            9 -> (create(value as TransactionStep, continuation as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Unit)
            10 -> (create(value as CoroutineScope, continuation as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Unit)

            else -> (create(value as ProduceStateScopeImpl, continuation as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Unit)
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as Continuation<Any?>
        val captured = lastCapture
        return when (caseId) {
            // kinds 9, 10 and 14; the other kinds: see BackgroundTaskCoroutineOtherKinds
            9 -> BackgroundTaskCoroutine(
                firstCapture as SyncRepository2,
                secondCapture as SyncTask,
                captured as String,
                continuation,
                9,
            )

            // The receiver comes from this instance, so every run of kind 10 pops the same
            // Context3.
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
                // invokeSuspend later sets the loaded value on this scope.
                coroutine.receiver = value
                coroutine
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseId) {
            // kinds 9, 10 and 14; the other kinds: see BackgroundTaskCoroutineOtherKinds
            9 -> {
                val fingerprint = lastCapture as String
                val task = secondCapture as SyncTask
                val store = firstCapture as SyncRepository2
                val database = store.database
                // Kept because label changes as steps run. The later steps are guarded by
                // resumedAt <= n, so a resume continues from its own point onward: resumed at
                // label 3, only the history delete and the insert run.
                val resumedAt = label
                var state: SyncTaskState? = null
                var loaded: Any? = null
                when (resumedAt) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val taskId = task.id
                        label = 1
                        loaded = store.loadState(taskId, this)
                        if (loaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        loaded = result
                    }

                    2 -> {
                        // The label 2 resume still needs the loaded state for the fingerprint
                        // comparison, so it is read back from receiver.
                        state = receiver as SyncTaskState?
                        ResultKt.throwOnFailure(result)
                    }

                    // No locals are needed after these labels, so only the failure check runs.
                    3, 4, 5 -> ResultKt.throwOnFailure(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (resumedAt <= 1) {
                    state = loaded as SyncTaskState?
                    val queries = database.runDetailQueries
                    val taskId = task.id
                    val ownerDeviceId = task.ownerDeviceId
                    // Removes the task's run details whose ownerDeviceId differs from the task's
                    // own.
                    val deleted = (queries.driver as Driver)
                        .execute(
                            -620496727,
                            "DELETE FROM SyncRunDetail WHERE taskId = ? AND ownerDeviceId != ?",
                            DeleteBinder(taskId, 1, ownerDeviceId),
                        )
                    // Notifies listeners registered under the same query identifier that the
                    // delete used.
                    queries.notifyQueries(-620496727, RunDetailTablesProvider(24))
                    receiver = state
                    label = 2
                    // The driver's result value can be the suspension marker, so each write checks
                    // it before moving on.
                    if (deleted.value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                if (resumedAt <= 2) {
                    // When the stored fingerprint matches, the loaded state is returned and
                    // nothing else is cleared or written.
                    if (Equality.areEqual(state?.fingerprint, fingerprint)) {
                        return state
                    }
                    // On a mismatch the task's runs, then its history, are deleted before a new
                    // local state is written.
                    val cleared = database.runQueries.deleteForTask(task.id)
                    receiver = null
                    label = 3
                    if ((cleared as QueryResult).value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                if (resumedAt <= 3) {
                    val cleared = database.historyQueries.deleteForTask(task.id)
                    receiver = null
                    label = 4
                    if ((cleared as QueryResult).value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                if (resumedAt <= 4) {
                    val queries = database.localStateQueries
                    val taskId: Long = task.id
                    // INSERT OR REPLACE overwrites a row that conflicts with the new one instead
                    // of failing.
                    val inserted = (queries.driver as Driver)
                        .execute(
                            2121530262,
                            "INSERT OR REPLACE INTO SyncTaskLocalState(taskId, fingerprint, confirmedFingerprint, baselineEstablished, pendingRunId, confirmationNotified) VALUES (?, ?, ?, ?, ?, ?)",
                            StateBinder(taskId, fingerprint, 4),
                        )
                    queries.notifyQueries(2121530262, LocalStateTablesProvider(10))
                    receiver = null
                    label = 5
                    if (inserted.value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The returned state is built from the fingerprint with empty, false and zero
                // fields, not read back from the database.
                return SyncTaskState(fingerprint, "", false, 0L, false, "", EmptyItems.LIST, "")
            }

            10 -> {
                val selection = secondCapture as MutableScreenState
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        (firstCapture as MutableScreenState).setValue(true)
                        // With no selected preview nothing is submitted, but the selection is
                        // still cleared and the screen popped.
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

                    // A failed submission throws here, so the selection is not cleared and the
                    // screen is not popped.
                    1 -> ResultKt.throwOnFailure(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Both the submitted and the no-selection paths reach this point.
                selection.setValue(null)
                (receiver as Context3).pop()
                return Unit
            }

            else -> {
                var state = receiver as ProduceStateScopeImpl?
                val loaded: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val dispatcher = y23.a
                        val block = LoadBlock(secondCapture as DetailRepository, lastCapture as SyncRecord, null, 1)
                        // The scope moves from receiver to firstCapture across the suspension, and
                        // the label 1 resume reads it from there.
                        receiver = null
                        firstCapture = state
                        label = 1
                        loaded = drc.i0(dispatcher, block, this)
                        if (loaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        state = firstCapture as ProduceStateScopeImpl?
                        ResultKt.throwOnFailure(result)
                        loaded = result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // state comes from the value create stored in receiver. The !! throws if that
                // value was null.
                state!!.setValue(loaded)
                return Unit
            }
        }
    }
}
