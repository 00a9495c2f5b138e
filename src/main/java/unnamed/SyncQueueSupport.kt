package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** The scheduler's hooks that the run queue calls, by kind (see [SchedulerLambda]). */
typealias TaskHook = SchedulerLambda

/**
 * The run queue's hooks on the scheduler. Kind 1, given a task: tells the scheduler's observers
 * that the task's request changed (it now waits, or it starts). Kind 2, given a task id: whether a
 * run of the task holds the task's lock now, so a waiting request of it is no longer wanted.
 */
class SchedulerLambda(
    @JvmField val scheduler: DownloadScheduler,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        1 -> {
            scheduler.notifyRequestChanged()
            Unit
        }
        2 -> scheduler.errorMessage[(value as Number).toLong()]?.isHeld() == true
        else -> throw IllegalStateException("No scheduler hook of kind $kind")
    }
}

/** The scheduler's completion step that the run queue is built with (its kind 0). */
class TaskCompletionLambda(
    @JvmField val scheduler: DownloadScheduler,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
)

/** The step a queued request runs: a compiled suspend block, called with its continuation. */
typealias TaskBuilder = Transformer

/** What runs a task once the run queue lets it start. */
fun interface TaskExecutor {
    suspend fun execute(task: SyncTask)
}

/** Whether the task runs on Wi-Fi (or ethernet) only. */
val SyncTask.wifiOnly: Boolean
    get() = requireWifi

/** Whether the task runs only while the device charges. */
val SyncTask.chargingOnly: Boolean
    get() = requireCharging

/** Whether the task conditions are checked at all on this device. */
val SyncPlatformConditions.active: Boolean
    get() = supportsConditions

val SyncPlatformConditions.networkType: NetworkType
    get() = network

val SyncPlatformConditions.isCharging: Boolean?
    get() = charging

/** The key two copies of a task are compared by: its stored form. */
fun SyncUtils.fingerprint(task: SyncTask): String = TaskCodec.encode(task)
