package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The task result screen's loader: reads the result lines of one task from the task manager in
 * the background and sets them into the screen's produced state.
 */
class TaskResultLoader : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    var receiver: Any? = null

    @JvmField
    var firstCapture: Any? = null

    @JvmField
    var secondCapture: Any? = null

    @JvmField
    val lastCapture: Any?

    /** The task manager and the task. */
    constructor(second: Any?, last: Any?, completion: Continuation<Any?>?) : super(2, completion) {
        secondCapture = second
        lastCapture = last
    }

    /** The receiver is the producer's scope (r19). */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        return (create(value as r19, continuation as Continuation<*>) as TaskResultLoader).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as Continuation<Any?>
        val captured = lastCapture
        val coroutine = TaskResultLoader(secondCapture as TaskManager, captured as CacheEntry, continuation)
        coroutine.receiver = value
        return coroutine
    }

    override fun invokeSuspend(result: Any?): Any? {
                var state = receiver as r19?
                val loaded: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val dispatcher = y23.a
                        val block = LoadBlock(secondCapture as TaskManager, lastCapture as CacheEntry, null, 1)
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
