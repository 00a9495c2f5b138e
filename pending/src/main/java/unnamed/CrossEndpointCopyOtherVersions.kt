// Members of other versions of CrossEndpointCopy that nothing calls, moved here unchanged from
// CrossEndpointCopy.kt; kept out of the build.
package unnamed

class CrossEndpointCopyOtherVersions {

    /**
     * Renames [entry] to [newName] inside its parent folder. The path cache is asked first; when it
     * does not settle the move, both paths are evicted and the rename goes to the task manager.
     */
    suspend fun rename(entry: FileEntry3, newName: String): Result<Boolean> {
        // The checks run in order (connection, then name, then the entry's own error) so the cache
        // and the task manager are never touched for a request that would be refused anyway.
        val manager = taskManager()
        val sep = separator
        if (!manager.state().isConnected) {
            return accessDenied()
        }
        if (EndpointPaths.isInvalidName(newName)) {
            return Result.failure(AccessException(LocalizedStrings.invalidPath()))
        }
        val error = findError(entry.itemPath(), true)
        if (error != null) {
            return Result.failure(error)
        }
        val newPath = joinPath(tab.V0(tab.D0(sep, entry.path), sep, sep), newName)
        // A non-null value from the cache move settles the rename on its own; only a null result
        // falls through to eviction and the task manager rename.
        val moved = DefaultContentKeyStore.move(toInfo(), entry.itemPath(), ItemPath(newPath, null))
        val moveError = moved.exceptionOrNull()
        if (moveError != null) {
            return Result.failure(moveError)
        }
        val handled = moved.getOrNull()
        if (handled != null) {
            return Result.success(handled)
        }
        // Both the old and the new path are evicted before the rename so no cached entry survives
        // for either name; a failure of either eviction aborts before anything is renamed.
        val evictedOld = DefaultContentKeyStore.deleteEntry(toInfo(), entry.itemPath())
        val evictOldError = evictedOld.exceptionOrNull()
        if (evictOldError != null) {
            return Result.failure(evictOldError)
        }
        val evictedNew = DefaultContentKeyStore.deleteEntry(toInfo(), ItemPath(newPath, null))
        val evictNewError = evictedNew.exceptionOrNull()
        if (evictNewError != null) {
            return Result.failure(evictNewError)
        }
        return taskManager().rename(entry.itemPath(), newPath)
    }

    /**
     * Access is checked before authorization. An authorization failure returns before anything is
     * saved.
     */
    suspend fun store(versionRef: VersionRef, withAuthorization: Boolean): Result<Any?> {
        checkError(versionRef.itemPath)?.let { return Result.failure(it) }

        if (!withAuthorization) {
            return getStore().save(versionRef, false)
        }

        val authorization = DefaultContentKeyStore.deleteEntry(toInfo(), versionRef.itemPath)
        authorization.exceptionOrNull()?.let { return Result.failure(it) }

        return getStore().save(versionRef, true)
    }

    suspend fun run(shareRef: ShareRef) = getStore().share(shareRef)

}
