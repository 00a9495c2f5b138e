package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

/** A launched job (the library's Job) under the calls its Java holder makes. */
class CancellableJob(@JvmField val job: Job) {
    fun cancel(cause: CancellationException?) {
        job.cancel(cause)
    }

    /** True once the job has finished or been cancelled. */
    fun isClosed(): Boolean = !job.isActive
}
