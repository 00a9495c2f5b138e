package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

/**
 * Loads decoded file thumbnails.
 *
 * Pipeline per request:
 *   1. Check in-memory cache → return immediately on hit
 *   2. Join an in-flight load for the same request or start a new one
 *   3. Non-local files wait briefly and pass through [loadLimiter]
 *   4. Decode under [networkLimiter]
 *   5. Store result in memory cache
 */
internal class ResourceLoader(
    repository: StorageRepository,
) {
    val engine = ThumbnailEngine(repository)

    // Mutex protects inFlight + memoryCache.
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val mutex = Mutex()

    /**
     * Maximum 2 concurrent decodes.
     */
    val networkLimiter = Semaphore(2)

    /**
     * Gates loads of non-local files.
     * On JS: limit to 1 concurrent load.
     * Elsewhere: 2 concurrent loads.
     */
    val loadLimiter = Semaphore(if (currentPlatform == Platform.JS) 1 else 2)

    /**
     * LRU byte-weighted cache.
     * - JS: 8 MiB
     * - Elsewhere: 16 MiB
     */
    val memoryCache = CyclicWeightCache<DecodedThumbnail>(
        maxSize = if (currentPlatform == Platform.JS) 8L * 1024 * 1024 else 16L * 1024 * 1024,
        weightFactory = { _, bitmap -> bitmap.thumbnailBytes },
    )

    // Per-request deduplication
    val inFlight = mutableMapOf<FileThumbnailKey, InFlightEntry>()

    suspend fun getOrLoad(file: FileSimpleInfo, size: Int): DecodedThumbnail? {
        if (!canLoadAsImage(file)) return null

        val request = buildImageRequest(size, file)

        return mutex.withLock {
            // Fast path: memory hit, re-inserted to keep LRU order
            memoryCache.map.remove(request)?.let {
                memoryCache.map[request] = it
                // This return leaves getOrLoad itself, because withLock is inline, and the lock is
                // released first. A cache hit never joins or counts against an in-flight entry.
                return it
            }

            // Join existing in-flight job or start a new one
            val existing = inFlight[request]
            if (existing != null) {
                existing.refCount++
                existing
            } else {
                // The job runs in scope, not in the caller, so one caller being cancelled does not
                // stop a load that others still await.
                InFlightEntry(scope.async { fetchWithLimit(file, request) }).also { inFlight[request] = it }
            }
        }.let { entry ->
            try {
                entry.job.await()
            } finally {
                withContext(NonCancellable) { mutex.withLock {
                    // compare identity here since concurrency
                    // could have replaced the entry, make sure to decrement the correct entry,
                    // otherwise we'd cancel the job of the new entry
                    if (inFlight[request] === entry) {
                        entry.refCount--
                        if (entry.refCount <= 0) {
                            inFlight -= request
                            // Only the last waiter to leave cancels the job. SupervisorJob keeps
                            // this cancellation from reaching other loads in scope.
                            if (entry.job.isActive) entry.job.cancel()
                        }
                    }
                } }
            }
        }
    }

    suspend fun fetchWithLimit(file: FileSimpleInfo, request: FileThumbnailKey): DecodedThumbnail? {
        return try {
            // Non-local files are delayed briefly before loading
            if (file.protocol != SourceType.Local) delay(120)
            // A request dropped by all waiters within the 120 ms delay is cancelled before it
            // takes a loadLimiter permit.
            val decoded = if (file.protocol == SourceType.Local) {
                decode(file, request.targetSizePx)
            } else {
                loadLimiter.withPermit {
                    decode(file, request.targetSizePx)
                }
            }
            if (decoded != null) {
                mutex.withLock {
                    memoryCache.putWeighted(request, decoded)
                }
            }
            decoded
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a job cancelled by its last waiter ends as cancelled,
            // not as a null result. Any other failure becomes null.
            throw e   // propagate cancellation cleanly
        } catch (_: Throwable) {
            null
        }
    }

    /**
     * Decode via [engine.checkSupported] gate.
     *
     * - Source gives a direct path (not on JS): decoded from that path
     * - Otherwise on non-JS: source cached to a temp file, decoded from it, then deleted
     * - JS: source read into memory, decoded from bytes
     */
    suspend fun decode(file: FileSimpleInfo, size: Int): DecodedThumbnail? {
        val src = engine.checkSupported(file).getOrNull() ?: return null

        var tempPath: String? = null
        try {
            val directUri = src.thumbnailUri.takeIf { currentPlatform != Platform.JS }
            val input = if (directUri != null) {
                ThumbnailDecodeInput(null, directUri, 2)
            } else if (currentPlatform != Platform.JS) {
                // Native: cache to disk then feed file path
                tempPath = cacheThumbnailFile(src)
                ThumbnailDecodeInput(null, tempPath, 2)
            } else {
                // JS: buffer to memory then decode
                ThumbnailDecodeInput(readBytesChunked(src), null, 1)
            }

            // The permit is taken after the input is prepared, so copying to a temp file or
            // reading bytes does not hold a decode slot. Non-local loads take loadLimiter first,
            // then this one.
            networkLimiter.acquire()
            try {
                return ThumbnailDecodeFunction(input, size)
            } finally {
                networkLimiter.release()
            }
        } finally {
            // Runs even when decoding throws or is cancelled. tempPath stays null for the
            // direct-path and JS branches.
            tempPath?.let { deleteFile(it) }
            src.close()
        }
    }
}
