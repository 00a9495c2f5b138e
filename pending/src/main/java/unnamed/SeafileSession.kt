/*
 * Serves a request from a disk cache when it can; otherwise it lets the chain fetch the request,
 * then tries to store a successful result and serve it back from the stored copy. Disk keys are
 * the SHA-256 hex of the keyer's key, and the cache holder is created lazily on first disk access.
 * Read and write failures are swallowed and treated as a miss or as no stored copy, so the fetched
 * result is still returned.
 */
package unnamed

class CacheStep(initializer: () -> CacheHolder3) : SuspendAction2 {
    val cacheHolder: Lazy<CacheHolder3> = lazy(initializer)

    override suspend fun step(chain: StepRequest): Any? {
        val request = chain.request
        val options = chain.options()
        // Requests for which the keyer gives no key skip the cache entirely.
        val key = chain.keyer().key(request.data, options) ?: return chain.proceed(request)

        var snapshot: SnapshotRef? = runCatching {
            if (options.diskCachePolicy.readEnabled) {
                val holder = cacheHolder.value
                val cached = holder.diskCache.get(ByteText.encode(key).digest("SHA-256").hex())
                if (cached != null) SnapshotRef(cached) else null
            } else {
                null
            }
        }.getOrNull()
        // The snapshot is closed once its source is opened, even if opening throws; a hit is
        // reported with Disk origin and no headers.
        if (snapshot != null) {
            val source = try {
                openSnapshotSource(snapshot)
            } finally {
                ProviderHelpers.closeSnapshot(snapshot)
            }
            return SuccessResult2(SourceResult(CoreKit.buffer(source)), DataOrigin.Disk, emptyMap())
        }

        // Quiet requests are fetched without the start update.
        if (!request.quiet) {
            chain.update(StartMarker.instance)
        }
        val result = chain.proceed(request)
        // Only successes are stored, and a stored copy is served with the fetched result's origin
        // and headers.
        if (result is SuccessResult2) {
            snapshot = runCatching { writeToDiskCache(options, key, snapshot, result) }.getOrNull()
            if (snapshot != null) {
                val source = try {
                    openSnapshotSource(snapshot)
                } finally {
                    ProviderHelpers.closeSnapshot(snapshot)
                }
                return SuccessResult2(SourceResult(CoreKit.buffer(source)), result.origin, result.headers)
            }
        }
        return result
    }

    fun openSnapshotSource(snapshotRef: SnapshotRef): ContentSource? {
        val fileStore = cacheHolder.value.fileSystem

        val snapshot = snapshotRef.snapshot
        // Reading the second clean file requires the snapshot to be still open.
        if (!snapshot.closed) {
            val file = snapshot.entry.cleanFiles[1]
            return fileStore.source(file as Entry)
        }
        Preconditions.fail("snapshot is closed")
        return null
    }

    fun writeToDiskCache(options: Request, key: String, snapshotRef: SnapshotRef?, result: SuccessResult2): SnapshotRef? {
        // With writes disabled, any given snapshot is closed and nothing is stored; runtime
        // exceptions from closing propagate, while other exceptions are dropped.
        if (!options.diskCachePolicy.writeEnabled) {
            if (snapshotRef != null) {
                try {
                    ProviderHelpers.closeSnapshot(snapshotRef)
                } catch (e: RuntimeException) {
                    throw e
                } catch (ignored: Exception) {
                    // Closing is best effort.
                }
            }
            return null
        }

        val contentType = HeaderUtil.contentType(result.headers)
        // Content types that begin with "video/" (case-sensitive) are never stored.
        if (contentType != null && contentType.startsWith("video/", false)) {
            if (snapshotRef != null) {
                try {
                    ProviderHelpers.closeSnapshot(snapshotRef)
                } catch (e: RuntimeException) {
                    throw e
                } catch (ignored: Exception) {
                    // Closing is best effort.
                }
            }
            return null
        }

        // Reuse the entry of the stale snapshot when possible, otherwise open a fresh one.
        val reused = if (snapshotRef != null) {
            val snapshot = snapshotRef.snapshot
            val store = snapshot.cache
            // Closing the snapshot and opening an edit for its key happen under the store lock as
            // one step.
            val edit = synchronized(store.lock) {
                snapshot.close()
                store.edit(snapshot.entry.key)
            }
            if (edit != null) EditorWrapper(20, edit) else null
        } else {
            null
        }
        val editor = reused ?: run {
            val holder = cacheHolder.value
            val edit = holder.diskCache.edit(ByteText.encode(key).digest("SHA-256").hex())
            if (edit != null) EditorWrapper(20, edit) else null
        } ?: return null

        var committed: SnapshotRef? = null
        return try {
            try {
                CoreKit.bufferSink(cacheHolder.value.fileSystem.sink(editor.dataFile())).use {
                    // Written through a peek, so the body keeps its bytes for the caller when the
                    // write fails or the commit yields no snapshot.
                    it.writeAll(result.body.readSource().peek())
                }
                // commitAndGet may give null, in which case null is returned and the body stays
                // open for the caller.
                committed = editor.commitAndGet()
                committed
            } catch (e: Exception) {
                try {
                    (editor.target as CacheEditor).complete(false)
                } catch (ignored: Exception) {
                    // Aborting is best effort.
                }
                throw e
            }
        } finally {
            // The body is closed once the commit gave a snapshot; otherwise the caller returns it.
            if (committed != null) result.body.close()
        }
    }
}
