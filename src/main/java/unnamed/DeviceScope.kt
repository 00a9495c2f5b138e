package unnamed

/** The scheduler's event triggers, under the name the scheduler's start uses. */
typealias SyncMonitor = DeviceScope

/** The scheduler's event triggers, as the background sync refreshes them. */
fun DownloadScheduler.deviceIndex(): DeviceScope = failedFlow.value as DeviceScope

/**
 * The scheduler's event triggers. A task set to run when one of its devices connects runs when
 * its source or target device comes online; a task set to run when a network becomes available
 * runs when a network comes up or changes. The scheduler refreshes this about once a second and
 * after each reload of its tasks; each refresh compares what it sees with what the last one saw.
 * Only enabled tasks handled by this device run, each through the scheduler's start request.
 */
class DeviceScope(@JvmField val scheduler: DownloadScheduler) {
    @JvmField
    var started = false

    /** The ids of the devices online at the last refresh. */
    private var onlineDevices: Set<String> = emptySet()

    /** The network revision seen at the last refresh; -1 while none was available. */
    private var networkRevision = -1L

    /** Takes what is online now as the starting point; events count from here on. */
    fun start() {
        if (started) return
        started = true
        onlineDevices = currentOnlineDevices()
        networkRevision = currentNetworkRevision()
    }

    /** Runs the tasks whose event happened since the last refresh. */
    fun refresh() {
        if (!started) return
        val online = currentOnlineDevices()
        val connected = online - onlineDevices
        onlineDevices = online
        val revision = currentNetworkRevision()
        val networkCameUp = revision >= 0L && revision != networkRevision
        networkRevision = revision
        if (connected.isEmpty() && !networkCameUp) return
        for (task in scheduler.activeTasks.toList()) {
            if (!task.enabled) continue
            val deviceEvent = task.triggerOnDeviceConnect && (
                (task.sourceType == SourceType.Device && task.sourceRef in connected) ||
                    (task.targetType == SourceType.Device && task.targetRef in connected)
                )
            val networkEvent = task.triggerOnNetworkAvailable && networkCameUp
            if (deviceEvent || networkEvent) runEvent(task)
        }
    }

    /** After the tasks were reloaded: forgets devices that are gone and looks again. */
    fun rescheduleAll() {
        if (!started) return
        onlineDevices = onlineDevices intersect currentOnlineDevices()
        refresh()
    }

    /**
     * Starts the task for an event; false when it is gone, changed meanwhile, not handled here or
     * already running.
     */
    fun runEvent(task: SyncTask): Boolean {
        val current = scheduler.findTaskById(task.id) ?: return false
        if (!scheduler.shouldProcess(current) || current != task) return false
        return scheduler.tryStartRequest(current.id, false) != null
    }

    private fun currentOnlineDevices(): Set<String> =
        scheduler.getClient().sessionList.filter { it.isOnline() }.map { it.id }.toSet()

    private fun currentNetworkRevision(): Long {
        val conditions = DelegateFactory(scheduler, 0).invoke() as? SyncPlatformConditions ?: return -1L
        return if (conditions.network == NetworkType.Unknown) -1L else conditions.networkRevision
    }
}
