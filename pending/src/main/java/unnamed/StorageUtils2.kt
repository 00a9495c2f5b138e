/*
 * Collects paginated storage listings under page, entry and cursor-cycle limits, and builds a
 * remote storage client whose retry policy depends on the provider. It also parses timestamps
 * leniently and fetches bytes while reporting cumulative progress.
 */
package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLPathPart
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.long

val RETRY_DELAYS_MS = longArrayOf(250L, 500L)

val RETRYABLE_EXCEPTIONS = setOf(
    "EOFException",
    "IOException",
    "SSLException",
    "SSLHandshakeException",
    "SocketException",
    "ConnectException",
    "ConnectTimeoutException",
    "HttpRequestTimeoutException",
)

val HTTP_STATUS_PATTERN = Regex("""Storage download failed \(HTTP (\d+)\)""")

private const val MAX_LIST_PAGES = 10_000

suspend fun <T> listAllEntries(fetch: suspend (String?) -> Pair<List<T>, String?>): List<T> {
    var continuation: String? = null
    val seenContinuations = LinkedHashSet<String>()
    val entries = ArrayList<T>()
    var pages = 0
    while (true) {
        if (pages >= MAX_LIST_PAGES) error("Storage directory exceeds the page limit")
        coroutineContext.ensureActive()
        val page = fetch(continuation)
        val nextContinuation = page.second
        // The subtraction checks the 500,000-entry cap before adding; with 499,990 collected, a
        // page of 11 fails.
        if (page.first.size > 500_000 - entries.size) error("Storage directory exceeds the entry limit")
        entries.addAll(page.first)
        // A null or empty cursor ends the listing. A cursor over 65,536 characters, or one already
        // seen, is treated as a cycle.
        if (nextContinuation.isNullOrEmpty()) return entries
        if (nextContinuation.length > 65_536 || !seenContinuations.add(nextContinuation)) error("Storage pagination cursor cycle")
        continuation = nextContinuation
        pages += 1
    }
}

fun createRemoteStorage(config: StorageConfig): RemoteStorage {
    val protocol = config.provider
    return RemoteStorage(
        oauth = { config.buildAuthProvider() },
        signer = { config.buildRequestSigner() },
        retryPolicy = if (protocol == "GoogleDrive" || protocol == "Dropbox") {
            RetryPolicy.DEFAULT
        } else {
            DropboxRetryPolicy
        },
    )
}

/**
 * Null or unparseable input yields 0 instead of throwing.
 */
fun String?.parseLongOrZero(): Long =
    this?.let { runCatching { Timestamp.parse(it).epochMillis() }.getOrNull() } ?: 0L

suspend fun <T> fetchWithDelay(
    entryId: String,
    expectedBytes: Long,
    fetch: suspend (Long, suspend (ByteArray) -> Unit) -> Result<T>,
): Result<T> {
    // A negative expectedBytes means the size is unknown, so it is read from metadata; a failed
    // lookup throws here.
    val byteLength = if (expectedBytes >= 0) expectedBytes else getMetadata(entryId).getOrThrow().size
    var received = 0L
    // received accumulates across chunks, so each report carries the running total against
    // byteLength.
    return fetch(byteLength) { chunk ->
        received += chunk.size
        reportProgress(entryId, received, byteLength)
    }
}
