package unnamed

/**
 * What a sync notification reports about a task's run. A notification's payload carries the
 * constant's name, and parseSyncRunPayload reads it back by name.
 */
enum class SyncEvent {
    PreviewRequired,
    PendingDeletions,
    Failed,
    Completed,
}
