package unnamed

/**
 * Where a task stands. The task list shows LOADING tasks first and counts the paused and the
 * failed ones for its tabs.
 */
enum class EntryStatus {
    SUCCESS,
    PAUSE,
    FAILURE,
    LOADING,
}
