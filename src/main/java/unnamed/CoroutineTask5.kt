/*
 * Runs suspend-lambda bodies through a single class. invoke makes a fresh task with create and
 * starts it with invokeSuspend. create copies the captured values into the new task's state,
 * aState and value slots and puts the call argument in the slot its body reads. invokeSuspend runs
 * the body chosen by switchId from the step chosen by label. The bodies run here open and close a
 * session, connect to a host and port, and, as the default, write a string into the encrypted
 * settings' DataStore, each keeping what it needs in the slots between suspensions.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.util.concurrent.CancellationException
import unnamed.Continuation2 as CoroutineContinuation

/**
 * Several suspend lambda bodies sharing one class: [switchId] selects the body,
 * [label] is the point at which a suspended body resumes.
 */
open class CoroutineTask5 : SuspendLambdaBase, BinaryFunction, SuspendBiFunction {
    /**
     * Starts at 0 for the first run and is raised before each call that may suspend, so the next
     * invokeSuspend continues at that point.
     */
    var label: Int = 0
    /**
     * Set once by the constructor, so a given instance always runs the same body.
     */
    val switchId: Int
    /**
     * The three slots have no fixed meaning: each body decides what they hold. A body may reuse a
     * slot once its first content has been read, as body 7 does with state for the opened session
     * and aState for a failure.
     */
    var state: Any? = null
    var aState: Any? = null
    var value: Any? = null

    /**
     * Used for body 7 alone. No slot is filled here; create later puts the call argument in value,
     * which body 7 reads as the session source.
     */
    constructor(arity: Int, completion: CoroutineContinuation?) : super(arity, completion) {
        switchId = 7
    }

    /**
     * Takes one captured value, stored in value; for bodies 11, 17 and 26, create then puts the
     * call argument in aState.
     */
    constructor(first: Any?, completion: CoroutineContinuation, id: Int) : super(2, completion) {
        switchId = id
        value = first
    }

    /**
     * Takes two captured values, stored in aState and value, which leaves state free for the call
     * argument where create sets it.
     */
    constructor(first: Any?, second: Any?, completion: CoroutineContinuation, id: Int) : super(2, completion) {
        switchId = id
        aState = first
        value = second
    }

    /**
     * Takes three captured values and fills all three slots; every create branch that uses this
     * constructor drops the call argument.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: CoroutineContinuation?, id: Int) : super(2, completion) {
        switchId = id
        state = first
        aState = second
        value = third
    }

    /**
     * p2 is the caller's continuation, adapted through CompletionBridge.of, and p1 is the
     * argument. The body runs on a fresh copy made by create, never on this instance, and starts
     * with unit as its result so the label-0 failure check passes. The return is either the
     * suspended marker or the body's own result.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(CompletionBridge.of(p2) as CoroutineContinuation, p1) as CoroutineTask5).invokeSuspend(UnitResult.VALUE)
    }

    /**
     * Each branch returns a new task with the captured slots copied. The argument goes into state
     * for bodies 1, 4 to 6, 8, 15 and 18 to 21, into aState for 11, 17 and 26, and into value for
     * 7; the other branches drop it. Any other switchId yields a task with switchId 29, which
     * invokeSuspend runs as its default body.
     */
    override fun create(completion: CoroutineContinuation, argument: Any?): CoroutineContinuation {
        return when (this.switchId) {
            0 -> CoroutineTask5(state, aState, value, completion, 0)
            1 -> {
                val task = CoroutineTask5(aState, value, completion, 1)
                task.state = argument
                task
            }
            2 -> CoroutineTask5(state, aState, value, completion, 2)
            3 -> CoroutineTask5(state, aState, value, completion, 3)
            4 -> {
                val task = CoroutineTask5(aState, value, completion, 4)
                task.state = argument
                task
            }
            5 -> {
                val task = CoroutineTask5(aState, value, completion, 5)
                task.state = argument
                task
            }
            6 -> {
                val task = CoroutineTask5(aState, value, completion, 6)
                task.state = argument
                task
            }
            7 -> {
                val task = CoroutineTask5(2, completion)
                task.value = argument
                task
            }
            8 -> {
                val task = CoroutineTask5(aState, value, completion, 8)
                task.state = argument
                task
            }
            9 -> CoroutineTask5(state, aState, value, completion, 9)
            10 -> CoroutineTask5(state, aState, value, completion, 10)
            11 -> {
                val task = CoroutineTask5(value, completion, 11)
                task.aState = argument
                task
            }
            12 -> CoroutineTask5(state, aState, value, completion, 12)
            13 -> CoroutineTask5(aState, value, completion, 13)
            14 -> CoroutineTask5(state, aState, value, completion, 14)
            15 -> {
                val task = CoroutineTask5(aState, value, completion, 15)
                task.state = argument
                task
            }
            16 -> CoroutineTask5(state, aState, value, completion, 16)
            17 -> {
                val task = CoroutineTask5(value, completion, 17)
                task.aState = argument
                task
            }
            18 -> {
                val task = CoroutineTask5(aState, value, completion, 18)
                task.state = argument
                task
            }
            19 -> {
                val task = CoroutineTask5(aState, value, completion, 19)
                task.state = argument
                task
            }
            20 -> {
                val task = CoroutineTask5(aState, value, completion, 20)
                task.state = argument
                task
            }
            21 -> {
                val task = CoroutineTask5(aState, value, completion, 21)
                task.state = argument
                task
            }
            22 -> CoroutineTask5(aState, value, completion, 22)
            23 -> CoroutineTask5(aState, value, completion, 23)
            24 -> CoroutineTask5(state, aState, value, completion, 24)
            25 -> CoroutineTask5(state, aState, value, completion, 25)
            26 -> {
                val task = CoroutineTask5(value, completion, 26)
                task.aState = argument
                task
            }
            // bodies 27 and 28: see CoroutineTask5OtherKinds
            else -> CoroutineTask5(state, aState, value, completion, 29)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val unit = UnitResult.VALUE
        when (this.switchId) {
            // bodies 0 to 6: see CoroutineTask5OtherKinds
            7 -> {
                // Opens a session from the source in value, waits for it, and closes it whether
                // the wait succeeded or failed. The close decides whether the body ends now or
                // resumes at label 2 or 3.
                val source = value as SessionSource?
                val session: Session
                var failure: Throwable? = null
                when (this.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // open is called outside the try, so an error while opening leaves
                        // directly and there is no session to close.
                        session = Sessions.open(source)
                        try {
                            // The source is released once the session exists. The session moves
                            // into state because the label-1 branch must read it back after the
                            // wait.
                            value = null
                            state = session
                            label = 1
                            if (SessionAwaits.await(session, this) === suspended) return suspended
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> {
                        session = state as Session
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
                        val error = aState as Throwable
                        ResultUtils.throwOnFailure(result)
                        throw error
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Both slots are cleared before the close: the session is already in a local, and
                // the source is no longer needed.
                value = null
                state = null
                // The session is closed whether the wait completed or failed.
                if (failure != null) {
                    // The failure is kept in aState so that, if close suspends, the label-3 branch
                    // can throw it after the close resumes; a close that finishes at once throws
                    // it here.
                    aState = failure
                    label = 3
                    if (session.close(this) !== suspended) throw failure
                    return suspended
                }
                label = 2
                // On success, a suspended close resumes at label 2, which only checks the close
                // result and returns unit.
                if (session.close(this) !== suspended) return unit
                return suspended
            }
            // bodies 8 and 9: see CoroutineTask5OtherKinds
            10 -> {
                // Connects the share connection in state to the host in aState. The port comes
                // from the text in the ValueHolder in value, or from settings when that text is
                // null. "8080" gives port 8080; text that is not a number makes toInt throw
                // NumberFormatException, which is caught below and ends the body with unit.
                var failure: Throwable? = null
                when (this.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        try {
                            val connection = state as ShareConnection
                            val host = aState as String?
                            val portText = (value as ValueHolder).element as String?
                            val port: Int
                            if (portText != null) {
                                port = portText.toInt()
                            } else {
                                val settings = uda.settings
                                // A missing settings object throws inside the try, so it is
                                // handled the same way as any other failure below.
                                if (settings == null) {
                                    RuntimeHelpers.throwUninitialized("settings")
                                    throw NullPointerException()
                                }
                                // The port is read under the "settings.fileShare.port" key, but
                                // only when the holder gave no port text.
                                port = settings.getInt(12040, "settings.fileShare.port")
                            }
                            label = 1
                            // Whether connect finishes now or resumes at label 1, a normal end
                            // returns unit from inside the try; only thrown or delivered failures
                            // reach the check after the when.
                            if (connection.connect(host, port, this) === suspended) return suspended
                            return unit
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                            return unit
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Only cancellation is passed on; other failures are ignored.
                if (failure is CancellationException) throw failure
                return unit
            }
            // bodies 11 to 28: see CoroutineTask5OtherKinds
            else -> {
                // Runs for switchId 29. It stores the string in value under a string preferences
                // key named by state, in the DataStore of the EncryptedSettings in aState.
                when (this.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val name = state as String
                        val key = stringPreferencesKey(name)
                        val store = (aState as EncryptedSettings).dataStore
                        // The value may be null, and it goes into SetStringBlock variant 2
                        // unchanged; edit then runs that block against the preferences.
                        val block = SetStringBlock(key, value as String?, null, 2)
                        label = 1
                        // The edit is wrapped in a suspend lambda and started with this task as
                        // its completion. A finished result is returned here, and a suspended edit
                        // resumes at label 1, which returns the delivered result.
                        return (suspend { store.edit(block) }).startCoroutineUninterceptedOrReturn(this)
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
        }
    }
}
