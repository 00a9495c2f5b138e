package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.ThreadContextElement

/**
 * Times one piece of limited work from its start on the limiter's clock (gate); nested limited
 * work in the same coroutine reuses it. It notes the job of the coroutine running the work each
 * time that coroutine resumes, so isCancelled tells whether the work was cancelled.
 */
class LimiterContext(private val gate: () -> Long) :
    AbstractCoroutineContextElement(LimiterContext), ThreadContextElement<Unit> {
    companion object Key : CoroutineContext.Key<LimiterContext>

    private val startedAt: Long = gate()

    @Volatile
    private var job: Job? = null

    val isCancelled: Boolean
        get() = job?.isCancelled == true

    fun elapsedMillis(): Long = gate() - startedAt

    override fun updateThreadContext(context: CoroutineContext) {
        job = context[Job]
    }

    override fun restoreThreadContext(context: CoroutineContext, oldState: Unit) {
    }
}
