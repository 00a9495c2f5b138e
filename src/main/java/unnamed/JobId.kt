package unnamed

/** The kind of job a task runs. */
enum class JobId {
    Copy,
    Move,
    Download,
    Delete,
}
