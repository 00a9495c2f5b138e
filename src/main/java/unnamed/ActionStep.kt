package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Waits for [job] to finish, then yields `true`. */
fun joinReturningTrue(job: Job): suspend CoroutineScope.() -> Boolean = {
    job.join()
    true
}

/** Waits for [job] to finish. */
fun joinJob(job: Job): suspend CoroutineScope.() -> Unit = {
    job.join()
}

/** Waits for [job] to finish, then yields `true`. */
fun joinThenTrue(job: Job): suspend CoroutineScope.() -> Boolean = {
    job.join()
    true
}
