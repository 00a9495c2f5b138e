package unnamed

/** Whether an account notification has been read. */
enum class ReadStatus {
    Unread,
    Read,
}
