package unnamed

/** An entry's current state, looked up again through the endpoint that holds it. */
object EntryRefresh {
    suspend fun awaitResult(y: ContentPath, entry: FileEntry3, resolver: FileEntry3Resolver): FileEntry3 {
        if (y !is CrossEndpointCopy) return entry
        // A failure is rethrown before the cast. A null value falls back to the given entry.
        val outcome = (resolver.resolve(y, entry) as Result<*>).getOrThrow()
        val source = outcome as FileEntry3?
        if (source == null) return entry
        return source
    }

    suspend fun awaitResultDefault(y: ContentPath, entry: FileEntry3): FileEntry3 {
        return awaitResult(y, entry, FileEntry3Resolver(3, 9, null))
    }
}
