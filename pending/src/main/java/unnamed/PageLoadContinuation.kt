/*
 * Loads or deletes the recovery journal stored for a key, with every failure captured in a Result.
 * A path that is denied or fails its probe gives null on load and does nothing on delete.
 */
package unnamed

internal suspend fun pageLoadContinuation(
    source: TeldaLorUtils,
    key: String,
): Result<EditorRecoveryJournal?> = runCatching {
    val path = source.resolvePath(key)
    // Null here is a successful Result meaning no journal, not a failure.
    if (!isStoredAndAccessible(path)) {
        return@runCatching null
    }
    // getOrThrow rethrows a read failure inside runCatching, so the caller gets a failed Result
    // instead.
    val bytes = FileStore.readBytes(path).getOrThrow()
    g39.b.a(EditorRecoveryJournal.serializer(), bytes)
}

internal suspend fun pageDeleteContinuation(
    source: TeldaLorUtils,
    key: String,
): Result<Unit> = runCatching {
    val path = source.resolvePath(key)
    if (isStoredAndAccessible(path)) {
        FileStore.delete(path).getOrThrow()
    }
}

// Access is checked first; a failed probe of the path counts as "not there".
private fun isStoredAndAccessible(path: String): Boolean =
    AccessGate.permits(AccessPolicy.Allowed) &&
        SafeCalls.attempt(PathTask(path, 18), PathFallback(path, 3)).getOrDefault(false)
