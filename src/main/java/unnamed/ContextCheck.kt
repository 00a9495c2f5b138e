package unnamed

/**
 * The check a long read runs before each chunk: that the job of the given coroutine context is
 * still active (the same body as [UnitAction], whatever its kind).
 */
typealias ContextCheck = UnitAction
