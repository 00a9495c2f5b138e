/*
 * Decides whether an upload goes through the content key store under a per-key lock or straight to
 * the ordinary store. upload first checks the item's reference against the resolved location and
 * rejects conflicts. It then either builds a digest lock key and runs ContentUploadCoroutine under
 * that key's lock, or calls uploadAs and turns success into null. The other upload entry points
 * and the RemoteStorage extensions adapt callback-based chunk readers and progress sinks to the
 * suspend forms. Per-key locks live in lockCounts behind mutex and are reference-counted, so an
 * entry is removed once its last holder leaves.
 */
package unnamed

import java.util.LinkedHashMap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

object FileUploadGuard {
    /**
     * Guards only lockCounts and each entry's count; the uploads themselves wait on the per-key
     * LockEntry.lock.
     */
    val mutex = Mutex()
    val lockCounts = LinkedHashMap<String, LockEntry>()

    suspend fun upload(
        storage: RemoteStorage,
        config: NetworkConnectionConfig,
        item: ItemPath,
        size: Long,
        entry: FileSimpleInfo? = null,
        progressListener: (Long, Long) -> Unit,
        readChunk: suspend () -> ByteArray?,
        keyStore: ContentKeyStore = DefaultContentKeyStore,
        settings: EncryptedSettings = uda.d,
    ): Result<Unit>? {
        // A stale or mismatched reference fails the upload before any key-store call.
        validateLocation(config, item)?.let { return Result.failure(it) }
        if (hasParentConflict(config, item)) {
            return Result.failure(
                ContentException(
                    StorageStatus.Conflict,
                    "A password location parent cannot be overwritten by an ordinary upload",
                )
            )
        }
        // Traced by case, the key-store branch runs for an item with no location when status
        // requires a password, or for a password-protected item under a location; a located item
        // that is not protected falls through to uploadAs.
        val hasLocation = config.options.resolved != null
        val protectedTarget = hasLocation && !isPasswordProtected(config, item)
        if (!protectedTarget) {
            // A failed status fetch ends upload at once with that failure.
            val status = keyStore.fetchStatus(config).getOrElse { return Result.failure(it) }
            if (hasLocation || status.requiresPassword) {
                // Without an entry the source is built from the item path, so "a/b/c.txt" gives
                // the name "c.txt" with zero dates and the given size.
                val source = entry ?: FileSimpleInfo(
                    name = item.path.substringAfterLast('/'), isDirectory = false, isHidden = false, path = item.path,
                    mineType = "", size = size, createdDate = 0L, updatedDate = 0L,
                )

                // Uploads to the same connection, location and item share one lock key.
                val mutexKey = run {
                    // The key depends on every part and on their order; a missing resolved
                    // location contributes empty strings, and changing any part means uploads that
                    // used to share a lock no longer wait for each other.
                    val digest = DigestBuilder().apply {
                        val parts = listOf(
                            config.protocol,
                            tab.S0('#', tab.S0('?', config.host)).let { hostPart ->
                                tab.P0('@', hostPart, hostPart)
                            },
                            config.username,
                            config.options.extra.accountId,
                            config.options.extra.connectionId,
                            config.options.extra.rootId,
                            config.options.extra.libraryId,
                            config.options.resolved?.path ?: "",
                            config.options.resolved?.item?.let { Json.encodeToString(ItemPath.serializer(), it) } ?: "",
                            "",
                            Json.encodeToString(
                                EntrySource.serializer(),
                                EntrySource(source.protocol, source.protocolId, source.path, source.storageReference)),
                            Json.encodeToString(ItemPath.serializer(), item),
                        )
                        // Hashing the JSON array instead of a joined string keeps ["ab","c"] and
                        // ["a","bc"] from producing the same key.
                        val encoded = Json.encodeToString(ListSerializer(String.serializer()), parts).encodeToByteArray()
                        update(encoded.size, encoded)
                    }.build().asString()
                    "auth.storage.fg.$digest"
                }


                return withLock(mutexKey, ContentUploadCoroutine(
                    settings, 
                    mutexKey, 
                    keyStore,
                    config,
                    item,
                    storage,
                    size,
                    progressListener,
                    readChunk,
                    status,
                    source
                ))
            }
        }
        // On the ordinary path a successful uploadAs becomes null, and only a failure is returned
        // as a Result.
        return failureOrNull(keyStore.uploadAs(config, 0L, "ordinary", item))
    }

    /**
     * True only for an unprotected item whose path matches the resolved item path, with item.path
     * passed first; no resolved item gives false.
     */
    fun hasParentConflict(
        config: NetworkConnectionConfig,
        item: ItemPath,
    ): Boolean =
        !isPasswordProtected(config, item) &&
            (config.options.resolved?.item?.path?.let { AlignmentBase.matches(item.path, it, config.rootPath) } ?: false)

    /**
     * Protected when the reference carries content, or when the resolved item path matches
     * item.path, with the arguments in the reverse order from hasParentConflict.
     */
    fun isPasswordProtected(
        config: NetworkConnectionConfig,
        item: ItemPath,
    ): Boolean = item.reference?.content != null ||
        (config.options.resolved?.item?.path?.let { AlignmentBase.matches(it, item.path, config.rootPath) } ?: false)

    /**
     * Returns null when there is no reference, when it has neither content nor an id with either
     * prefix, or when its content path equals the resolved path; a content-less reference whose
     * parentId starts with "fsp-ordinary:" gives SourceChanged.
     */
    fun validateLocation(config: NetworkConnectionConfig, item: ItemPath): ContentException? {
        val reference = item.reference ?: return null
        val content = reference.content
        val legacy = listOf(reference.referenceId, reference.parentId, reference.ancestorId).any { value ->
            value.startsWith("fsp-content:") || value.startsWith("fsp-ordinary:")
        }
        if (content == null && !legacy) return null
        if (content != null && content.path == config.options.resolved?.path) return null
        return ContentException(StorageStatus.SourceChanged, "The file reference no longer belongs to this password location")
    }

    /**
     * [upload] with the endpoint's progress listener, which gets (bytes sent, total), and a chunk
     * source that hands back the next bytes of the file or null at its end.
     */
    suspend fun upload(
        storage: RemoteStorage,
        config: NetworkConnectionConfig,
        item: ItemPath,
        size: Long,
        entry: FileSimpleInfo?,
        progressListener: SuspendBiFunction,
        readChunk: suspend () -> Any?,
    ): Result<Unit>? =
        upload(storage, config, item, size, entry, { done, total -> progressListener.invoke(done, total) }, { readChunk() as ByteArray? })

    /**
     * Uploads [size] bytes to [item] when the target is the content store's to handle. [content]
     * fills a buffer from the given offset and answers the byte count; [overwrite] is told the bytes
     * sent. Null means the ordinary store is to transfer the chunks itself.
     */
    suspend fun uploadBlocks(
        storage: RemoteStorage,
        config: NetworkConnectionConfig,
        item: ItemPath,
        size: Long,
        content: SuspendBiFunction,
        overwrite: Transformer,
    ): Result<Boolean>? {
        // sent is the file offset given to content, and it advances only by the bytes actually
        // read.
        var sent = 0L
        // Success is mapped to true and null passes through unchanged, so null still means the
        // ordinary store handles the transfer.
        return upload(storage, config, item, size, null, { done, _ -> overwrite.transform(done) }) {
            val buffer = ByteArray(65536)
            // A count of zero or less ends the stream; otherwise the buffer is trimmed, so 1000
            // bytes read give a 1000-byte chunk.
            val count = (content.invoke(buffer, sent) as Number).toInt()
            if (count <= 0) {
                null
            } else {
                sent += count
                buffer.copyOf(count)
            }
        }?.map { true }
    }

    /**
     * Uploads the local [source] of task [cacheEntry] to [target] when the target is the content
     * store's to handle, reading it through [content] one megabyte at a time; [progress] gets
     * (bytes sent, total). Null means the ordinary store is to take the upload.
     */
    suspend fun stageUpload(
        cacheEntry: CacheEntry,
        manager: TaskManager,
        storage: RemoteStorage,
        config: NetworkConnectionConfig,
        source: FileSimpleInfo,
        target: FileSimpleInfo,
        tag: String,
        guard: Transformer,
        content: ContentFunction2,
        progress: SuspendBiFunction,
    ): Result<Unit>? {
        // Only offset is used, as the read cursor shared across chunk calls.
        val position = DownloadState()
        return upload(storage, config, target.toReference(), source.size, source, { done, total -> progress.invoke(done, total) }) {
            if (position.offset >= source.size) {
                null
            } else {
                // For a 2621440-byte source the reads are 0 to 1048576, 1048576 to 2097152 and
                // 2097152 to 2621440, followed by null.
                val end = minOf(position.offset + 1048576L, source.size)
                // content gets the continuation through CompletionBridge.of and may either return
                // the bytes directly or suspend and resume later.
                val chunk = suspendCoroutineUninterceptedOrReturn<Any?> { content.invoke(position.offset, end, CompletionBridge.of(it)) }
                position.offset = end
                chunk as ByteArray?
            }
        }
    }

    /**
     * Keeps a failure and maps success to null.
     */
    private fun failureOrNull(result: Result<Unit>): Result<Unit>? =
        result.exceptionOrNull()?.let { Result.failure(it) }

    /**
     * The count is raised under mutex before waiting on entry.lock, so a finishing holder cannot
     * remove the entry while this caller is still queued on it.
     */
    suspend fun withLock(key: String, block: ContentUploadCoroutine): Result<Unit> {
        val entry =
            mutex.withLock {
                lockCounts.getOrPut(key) { LockEntry() }.run {
                    count++
                    this
                }
            }
        val result =
            try {
                entry.lock.withLock { block() }
            } catch (e: Throwable) {
                // NonCancellable lets the count drop even when the caller was cancelled; the error
                // is then rethrown.
                withContext(NonCancellable) { cleanupLock(key, entry) }
                throw e
            }
        withContext(NonCancellable) { cleanupLock(key, entry) }
        return result
    }

    /**
     * With two uploads on one key the count goes 2, then 1 (kept), then 0 (removed); the identity
     * check leaves alone a newer entry stored under the same key.
     */
    private suspend fun cleanupLock(key: String, entry: LockEntry) {
        mutex.withLock {
            val current = lockCounts[key] ?: return@withLock
            if (current === entry && --current.count == 0) lockCounts.remove(key)
        }
    }
}

/**
 * Uploads [size] bytes to [item], taking them from [readChunk] until it answers null;
 * [progressListener] gets (bytes sent, total). The store pulls the bytes on its own thread.
 */
suspend fun RemoteStorage.upload(
    item: ItemPath,
    size: Long,
    progressListener: (Long, Long) -> Unit,
    readChunk: suspend () -> ByteArray?,
): Result<Boolean> {
    // pending holds the last chunk read, and pendingStart is how much of it has already been
    // copied out.
    var pending = ByteArray(0)
    var pendingStart = 0
    val source = object : SuspendBiFunction {
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val buffer = p1 as ByteArray
            // A refill happens only when pending is used up; readChunk runs inside runBlocking on
            // the store's calling thread, and null answers -1 to end the stream.
            if (pendingStart >= pending.size) {
                pending = runBlocking { readChunk() } ?: return -1
                pendingStart = 0
            }
            // A 100000-byte chunk with a 65536-byte buffer is copied as 65536 and then 34464
            // before the next refill.
            val count = minOf(buffer.size, pending.size - pendingStart)
            System.arraycopy(pending, pendingStart, buffer, 0, count)
            pendingStart += count
            return count
        }
    }
    val progress = object : Transformer {
        override fun transform(value: Any?): Any? {
            // The store reports bytes sent, which are paired here with the fixed total size.
            progressListener((value as Number).toLong(), size)
            return Unit
        }
    }
    return uploadFileSized(item, size, source, progress)
}

/** Uploads the staged file of [plan] to [target]; [progressListener] gets (bytes sent, total). */
suspend fun RemoteStorage.uploadStaged(
    plan: UploadPlan,
    target: ItemPath,
    progressListener: (Long, Long) -> Unit,
): Result<Boolean> {
    // The store passes both numbers, so the listener gets (bytes sent, total) unchanged.
    val progress = object : SuspendBiFunction {
        override fun invoke(p1: Any?, p2: Any?): Any? {
            progressListener((p1 as Number).toLong(), (p2 as Number).toLong())
            return Unit
        }
    }
    // The staged plan supplies the size and name; no chunk reader is involved here.
    return streamUploadSized(plan.size, progress, target, plan.name)
}
