package unnamed

import kotlinx.coroutines.CoroutineScope

/** Waits for [job] to finish, then yields `true`. */
fun joinReturningTrue(job: k42): suspend CoroutineScope.() -> Boolean = {
    job.join()
    true
}

/** Waits for [job] to finish. */
fun joinJob(job: k42): suspend CoroutineScope.() -> Unit = {
    job.join()
}

/** Waits for [job] to finish, then yields `true`. */
fun joinThenTrue(job: k42): suspend CoroutineScope.() -> Boolean = {
    job.join()
    true
}
