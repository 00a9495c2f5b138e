package unnamed

/** What the scheduler does to the task-list entries of a sync task, in this order. */
enum class TransferAction {
    Cancel,
    Pause,
    Remove,
}
