package unnamed

/** A transfer's progress listener: called with the bytes done and the total. */
typealias ProgressCallback = SuspendBiFunction
