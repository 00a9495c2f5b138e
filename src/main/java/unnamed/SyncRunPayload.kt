package unnamed

/**
 * The sync run a notification's payload points at: its task, its run (0 when the notification
 * came before any run) and the event it reports.
 */
data class SyncRunPayload(
    @JvmField val syncTaskId: Long,
    @JvmField val syncRunId: Long,
    @JvmField val state: SyncEvent,
)
