package unnamed

/**
 * Moves a tree on a peer and checks the outcome: the source tree is mapped first (a missing source
 * fails), a destination that already exists fails, and after the move the source must be gone and
 * the destination present. A move reported as failed still counts when both checks show it done.
 */
suspend fun runMove(
    mapSource: suspend () -> Map<String, EntryInfo>?,
    lookupDestination: suspend () -> Result<FileSimpleInfo?>,
    move: suspend () -> Result<*>,
    lookupSource: suspend () -> Result<FileSimpleInfo?>,
): Result<Any?> {
    val tree = mapSource() ?: return Result.failure(IllegalStateException("Move source is missing"))
    if (lookupDestination().getOrThrow() != null) {
        return Result.failure(IllegalStateException("Move destination already exists"))
    }
    val moved = move()
    val sourceLeft = lookupSource().getOrThrow() != null
    val destination = lookupDestination().getOrThrow()
    if (!sourceLeft && destination != null && destination.isDirectory == tree[""]?.isDirectory) {
        return Result.success(true)
    }
    return Result.failure(moved.exceptionOrNull() ?: IllegalStateException("Move did not complete"))
}
