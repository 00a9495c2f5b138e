package unnamed

import android.app.job.JobScheduler
import com.teldalor.ui.state.main.SyncSystemWorker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * SyncJobCoroutine kind 15, moved out: while a system sync run goes, watches the system job that
 * runs the worker (scheduler, job id); when the system reports a reason other than running for it,
 * the run is stopped from inside (the worker's stopRequested is set and the run's job cancelled).
 */
class PendingJobWatch(
    private val captured1: Any?,
    private val captured3: Any?,
    private val captured4: Any?,
    private val captured5: Any?,
    private val captured6: Any?,
) {
    suspend fun run(scope: CoroutineScope): Any? = watchPendingJob(scope)

    private suspend fun watchPendingJob(scope: CoroutineScope): Any? {
        val sawExecuting = captured4 as Ref.BooleanRef
        while (scope.isActive) {
            // Polls every 250 ms until the scope is no longer active. Cancelling the job does not
            // end the loop by itself.
            delay(250L)
            val scheduler = checkNotNull(captured1 as JobScheduler?)
            val pendingJobReasons = scheduler.getPendingJobReasons(captured3 as Int)
            // Once the job has been reported with reason -1, any later reason other than -1 or -2 stops the wait.
            if (sawExecuting.element && pendingJobReasons.isNotEmpty() &&
                !pendingJobReasons.contains(-1) && !pendingJobReasons.contains(-2)
            ) {
                (captured5 as SyncSystemWorker).stopRequested.set(true)
                (captured6 as Job).cancel(null)
            }
            // The flag is sticky. Once -1 has been reported, it stays set for the rest of the
            // loop.
            sawExecuting.element = sawExecuting.element || pendingJobReasons.contains(-1)
        }
        return Unit
    }
}

/** The watch of the system job [jobId] that runs [worker]'s run [job], in this scope. */
suspend fun CoroutineScope.watchPendingJob(
    scheduler: JobScheduler?,
    jobId: Int?,
    sawPendingReason: Ref.BooleanRef,
    worker: SyncSystemWorker,
    job: Job,
) {
    PendingJobWatch(scheduler, jobId, sawPendingReason, worker, job).run(this)
}

/**
 * The reasons the system gives for a pending job (Android 16 and later). The compile API has no
 * such method, so it is looked up on the running system.
 */
fun JobScheduler.getPendingJobReasons(jobId: Int): IntArray =
    JobScheduler::class.java.getMethod("getPendingJobReasons", Int::class.javaPrimitiveType).invoke(this, jobId) as IntArray
