package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The resume loop under SuspendLambda. The library's own SuspendLambda takes a Result in
 * invokeSuspend, which the sources here do not override (their step is invokeSuspend(Any?)), so
 * this class runs the library's loop itself: invokeSuspend; a thrown exception becomes a
 * failure; the outcome goes on to the completion. It resumes through the context's
 * ContinuationInterceptor, so each step runs on the dispatcher of its coroutine.
 */
abstract class SuspendLambdaFrame(completion: Continuation<Any?>?) : Continuation<Any?> {
    private val frameCompletion: Continuation<Any?>? = completion

    open fun invokeSuspend(result: Any?): Any? =
        throw AbstractMethodError(javaClass.name + " gives no step")

    /** A result as the decompiled code holds it, as the library's Result. */
    protected fun asResult(result: Any?): Result<Any?> = resultOf(result)

    override val context: CoroutineContext
        get() = frameCompletion!!.context

    final override fun resumeWith(result: Result<Any?>) {
        val interceptor = context[ContinuationInterceptor]
        if (interceptor == null) {
            resumeSteps(rawOf(result))
        } else {
            interceptor.interceptContinuation(Step(this)).resumeWith(result)
        }
    }

    /** resumeWith for a result as the decompiled code holds it: the value or a failure value. */
    fun resumeRaw(result: Any?) {
        resumeWith(resultOf(result))
    }

    private fun resumeSteps(result: Any?) {
        var current: SuspendLambdaFrame = this
        var param = result
        while (true) {
            val next = current.frameCompletion!!
            val outcome: Any? = try {
                val value = current.invokeSuspend(param)
                if (value === COROUTINE_SUSPENDED) return
                value
            } catch (exception: Throwable) {
                CompletionBridge.failureOf(exception)
            }
            if (next is SuspendLambdaFrame) {
                current = next
                param = outcome
            } else {
                next.resumeWith(resultOf(outcome))
                return
            }
        }
    }

    /** The continuation handed to the interceptor: when the dispatcher runs it, the steps run. */
    private class Step(val frame: SuspendLambdaFrame) : Continuation<Any?> {
        override val context: CoroutineContext
            get() = frame.context

        override fun resumeWith(result: Result<Any?>) {
            frame.resumeSteps(rawOf(result))
        }
    }

    private companion object {
        fun rawOf(result: Result<Any?>): Any? =
            result.fold({ it }, { CompletionBridge.failureOf(it) })

        fun resultOf(raw: Any?): Result<Any?> {
            val exception = ResultBox.exceptionOrNull(raw)
            return if (exception != null) Result.failure(exception) else Result.success(raw)
        }
    }
}
