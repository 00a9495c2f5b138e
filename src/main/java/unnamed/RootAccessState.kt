package unnamed

/** The outcome of a root access request. */
enum class RootAccessState {
    Granted,
    Denied,
    Unavailable,
}
