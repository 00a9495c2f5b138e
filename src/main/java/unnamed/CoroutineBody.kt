/*
 * Implements a two-argument suspend lambda whose behaviour is chosen by lambdaId and whose inputs
 * are the four captured fields. invoke builds a fresh instance through create for each call, with
 * the second argument adapted into its completion, and starts it with invokeSuspend(Unit). create
 * copies the captured fields per id and puts the first argument into capturedC for some ids, or
 * into resumeLabel for id 17. invokeSuspend has a branch only for id 14, which loads the screen's
 * filter from the repository into the captured state. Every other id reaches the
 * IllegalStateException at its end.
 */
package unnamed

import androidx.compose.material3.SnackbarResult
import com.teldalor.ui.screen.file.filter.FileFilterManagerScreen
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.io.File
import java.util.Collections
import java.util.concurrent.CancellationException

class CoroutineBody : SuspendLambda,
    SuspendBiFunction {

    /**
     * Starts at 0 on a new instance and is set to 1 just before the suspending load, so the next
     * invokeSuspend takes the resume branch.
     */
    var resumeLabel = 0
    val lambdaId: Int
    var capturedA: Any? = null
    var capturedB: Any? = null
    var capturedC: Any? = null
    /**
     * Set by every constructor and never reassigned. create passes it unchanged to each new
     * instance.
     */
    val capturedD: Any?

    constructor(
        capturedA: Any?,
        capturedB: Any?,
        capturedC: Any?,
        capturedD: Any?,
        completion: ContinuationCallback?,
        lambdaId: Int
    ) : super(2, completion) {
        this.lambdaId = lambdaId
        this.capturedA = capturedA
        this.capturedB = capturedB
        this.capturedC = capturedC
        this.capturedD = capturedD
    }

    /**
     * Fills only capturedB and capturedD. capturedA and capturedC keep their null defaults unless
     * create assigns capturedC afterwards.
     */
    constructor(capturedB: Any?, capturedD: Any?, completion: ContinuationCallback?, lambdaId: Int) : super(2, completion) {
        this.lambdaId = lambdaId
        this.capturedB = capturedB
        this.capturedD = capturedD
    }

    constructor(
        capturedB: Any?,
        capturedC: Any?,
        capturedD: Any?,
        completion: ContinuationCallback?,
        lambdaId: Int
    ) : super(2, completion) {
        this.lambdaId = lambdaId
        this.capturedB = capturedB
        this.capturedC = capturedC
        this.capturedD = capturedD
    }

    constructor(capturedD: Any?, completion: ContinuationCallback?, lambdaId: Int) : super(2, completion) {
        this.lambdaId = lambdaId
        this.capturedD = capturedD
    }

    /**
     * flag is not stored. It only gives this overload a different signature from the all-fields
     * constructor.
     */
    constructor(
        capturedA: Any?,
        capturedB: Any?,
        flag: Boolean,
        capturedD: Any?,
        completion: ContinuationCallback?,
        lambdaId: Int
    ) : super(2, completion) {
        this.lambdaId = lambdaId
        this.capturedA = capturedA
        this.capturedB = capturedB
        this.capturedD = capturedD
    }

    constructor(
        capturedC: Any?,
        flag: Boolean,
        capturedD: Any?,
        completion: ContinuationCallback?,
        lambdaId: Int
    ) : super(2, completion) {
        this.lambdaId = lambdaId
        this.capturedC = capturedC
        this.capturedD = capturedD
    }

    /**
     * For id 17, p1 must be a Number, and the call always returns Unit, discarding what
     * invokeSuspend produced. Every other id returns invokeSuspend's value, which can be
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (lambdaId) {
            17 -> {
                val progress = (p1 as Number).toInt()
                (create(CompletionBridge.of(p2) as ContinuationCallback, progress) as CoroutineBody).invokeSuspend(Unit)
                Unit
            }
            else -> (create(CompletionBridge.of(p2) as ContinuationCallback, p1) as CoroutineBody)
                .invokeSuspend(Unit)
        }
    }

    /**
     * Each call returns a new body, so concurrent invocations never share a resumeLabel or parked
     * locals. Ids that do not use the first argument ignore value.
     */
    override fun create(completion: ContinuationCallback, value: Any?): ContinuationCallback {
        val captured = capturedD
        return when (lambdaId) {
            0 -> {
                val body = CoroutineBody(captured, completion, 0)
                body.capturedC = value
                body
            }
            1 -> CoroutineBody(capturedB, capturedC, captured, completion, 1)
            2 -> {
                val body = CoroutineBody(capturedA, capturedB, false, captured, completion, 2)
                body.capturedC = value
                body
            }
            3 -> {
                val body = CoroutineBody(capturedA, capturedB, false, captured, completion, 3)
                body.capturedC = value
                body
            }
            4 -> {
                val body = CoroutineBody(capturedB, captured, completion, 4)
                body.capturedC = value
                body
            }
            5 -> CoroutineBody(capturedA, capturedB, capturedC, captured, completion, 5)
            6 -> CoroutineBody(capturedB, capturedC, captured, completion, 6)
            7 -> {
                val body = CoroutineBody(capturedB, captured, completion, 7)
                body.capturedC = value
                body
            }
            8 -> CoroutineBody(capturedC, false, captured, completion, 8)
            9 -> CoroutineBody(capturedA, capturedB, false, captured, completion, 9)
            10 -> {
                val body = CoroutineBody(captured, completion, 10)
                body.capturedC = value
                body
            }
            11 -> CoroutineBody(capturedA, capturedB, capturedC, captured, completion, 11)
            12 -> CoroutineBody(capturedA, capturedB, false, captured, completion, 12)
            13 -> CoroutineBody(capturedA, capturedB, capturedC, captured, completion, 13)
            14 -> CoroutineBody(capturedB, capturedC, captured, completion, 14)
            15 -> CoroutineBody(capturedA, capturedB, capturedC, captured, completion, 15)
            16 -> {
                val body = CoroutineBody(capturedA, capturedB, false, captured, completion, 16)
                body.capturedC = value
                body
            }
            17 -> {
                val body = CoroutineBody(capturedA, capturedB, capturedC, captured, completion, 17)
                // Example: invoke(42, cont) creates a body that starts with resumeLabel 42 instead
                // of 0.
                body.resumeLabel = (value as Number).toInt()
                body
            }
            18 -> CoroutineBody(capturedA, capturedB, capturedC, captured, completion, 18)
            19 -> CoroutineBody(capturedA, capturedB, capturedC, captured, completion, 19)
            20 -> CoroutineBody(capturedA, capturedB, capturedC, captured, completion, 20)
            21 -> CoroutineBody(capturedA, capturedB, capturedC, captured, completion, 21)
            22 -> CoroutineBody(capturedC, false, captured, completion, 22)
            23 -> {
                val body = CoroutineBody(capturedB, captured, completion, 23)
                body.capturedC = value
                body
            }
            24 -> {
                val body = CoroutineBody(capturedA, capturedB, false, captured, completion, 24)
                body.capturedC = value
                body
            }
            25 -> CoroutineBody(capturedC, false, captured, completion, 25)
            26 -> {
                val body = CoroutineBody(capturedA, capturedB, false, captured, completion, 26)
                body.capturedC = value
                body
            }
            27 -> CoroutineBody(capturedA, capturedB, capturedC, captured, completion, 27)
            28 -> {
                val body = CoroutineBody(capturedA, capturedB, false, captured, completion, 28)
                body.capturedC = value
                body
            }
            else -> {
                // Any id not listed above produces a body with lambdaId 29.
                val body = CoroutineBody(capturedA, capturedB, false, captured, completion, 29)
                body.capturedC = value
                body
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (lambdaId) {
            // lambdaIds 0 to 13: see CoroutineBodyOtherKinds
            14 -> {
                val state: MutableState
                val filter: Any?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = capturedA as MutableState
                    ResultKt.throwOnFailure(result)
                    filter = result
                } else {
                    ResultKt.throwOnFailure(result)
                    state = capturedD as MutableState
                    val repo = capturedB as FilterRepository
                    val filterId = (capturedC as FileFilterManagerScreen).filterId
                    // The state is parked in capturedA so that the resume branch can still reach
                    // it after a suspension.
                    capturedA = state
                    resumeLabel = 1
                    // The load runs directly on this continuation. If it suspends, the marker goes
                    // back to the caller, and the loaded filter later arrives as the result under
                    // label 1.
                    filter = (suspend { repo.load(filterId) }).startCoroutineUninterceptedOrReturn(this as Continuation<FileFilter?>)
                    if (filter === suspended) {
                        return suspended
                    }
                }
                // load returns null when the filter no longer exists, which leaves the state empty.
                state.setValue(filter as FileFilter?)
                return Unit
            }
            // lambdaIds 15 to 28 and the else branch: see CoroutineBodyOtherKinds
        }
        // Every lambdaId other than 14 ends here with its id in the message.
        throw IllegalStateException("lambdaId $lambdaId")
    }
}
