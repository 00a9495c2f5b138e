package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import io.ktor.http.encodeURLPathPart
import io.ktor.http.isSuccess
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.JsonElement

// Requests and transfers of the cloud stores that speak a JSON web API (Seafile).

fun buildUrl(
    base: String,
    pathSegments: List<String>,
    queryParams: Map<String, String>,
): String {
    val url = URLBuilder(base).apply {
        if (pathSegments.isNotEmpty()) {
            val encodedSegments = pathSegments.map { it.encodeURLPathPart() }
            // Avoid an empty segment (double slash) where the base path and the new segments meet.
            val leadingSlash =
                encodedPathSegments.size > 1 &&
                    encodedPathSegments.last().isEmpty() &&
                    encodedSegments.isNotEmpty()
            // New segments that start with an empty one, as in ["", "b"], lose that leading empty
            // segment.
            val trailingSlash =
                encodedSegments.size > 1 && encodedSegments.first().isEmpty() && encodedPathSegments.isNotEmpty()
            // A base of "/a/" plus ["b"] gives "/a/b", not "/a//b".
            encodedPathSegments = when {
                leadingSlash && trailingSlash ->
                    encodedPathSegments.dropLast(1) + encodedSegments.drop(1)
                leadingSlash -> encodedPathSegments.dropLast(1) + encodedSegments
                trailingSlash -> encodedPathSegments + encodedSegments.drop(1)
                else -> encodedPathSegments + encodedSegments
            }
        }
        queryParams.forEach { (name, value) ->
            parameters.append(name, value)
        }
    }
    return url.buildString()
}


/** The URL of [base] with [pathSegments] appended and [queryParams] added. */
fun buildRemoteUrl(base: String, pathSegments: List<String>, queryParams: Map<String, String>): String =
    buildUrl(base, pathSegments, queryParams)

/** The JSON the server answered with; a status other than success fails with the status. */
suspend fun readJsonResponse(response: HttpResponse): JsonElement {
    val text = response.bodyAsText()
    if (!response.status.isSuccess()) {
        throw IOException("Storage request failed (HTTP ${response.status.value})")
    }
    return parseMetadataResponse(text)
}

/**
 * Downloads [url] from [offset] on into [writer] as (bytes, count, position). [location] gives
 * the URL a response may come from for the URL it came from; a response from elsewhere (a
 * redirect away) fails before any content is read.
 */
suspend fun fetchWithRedirects(
    client: HttpClient,
    url: Url,
    offset: Long,
    headers: Map<String, String>,
    location: (Url) -> Url,
    writer: ContentFunction2,
): Result<Boolean> = HttpTransfers.download(client, url, offset, headers, { it == location(url) }, writer)

/**
 * Runs the transfer [block] into the local file [localPath], [progress] told the bytes written;
 * a failure of the transfer is the failure of the result.
 */
suspend fun withLocalFile(localPath: String, progress: SuspendBiFunction, block: suspend (ContentFunction2) -> Boolean): Result<Boolean> =
    try {
        HttpTransfers.runWithTarget(localPath, progress) { writer -> Result.success(block(writer)) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

/**
 * Hands [block] the content of the local file [localPath] and its length ([size], or the file's
 * length when the size is not known): a source that answers the next bytes of the file, at most
 * the count it is given (none at the end).
 */
suspend fun <T> fetchWithDelay(localPath: String, size: Long, block: suspend (Transformer, Long) -> T): Result<T> =
    try {
        val file = File(localPath)
        val length = if (size >= 0L) size else file.length()
        file.inputStream().use { input ->
            val source = Transformer { wanted ->
                val buffer = ByteArray(wanted as Int)
                val count = input.read(buffer)
                if (count <= 0) ByteArray(0) else buffer.copyOf(count)
            }
            Result.success(block(source, length))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

/** Bidirectional formatting characters, which make a name read otherwise than it is. */
private val BIDI_CONTROLS = ('\u202A'..'\u202E') + ('\u2066'..'\u2069')

/** Whether [text] holds a path separator or a bidirectional formatting character, so it cannot stand as one name. */
fun containsUnsafeCharacters(text: String): Boolean = text.any { it == '/' || it == '\\' || it in BIDI_CONTROLS }

/** Fails for a path with a "." or ".." segment, a backslash or a bidirectional formatting character. */
fun checkSafeText(path: String) {
    require(path.split('/').none { it == "." || it == ".." } && path.none { it == '\\' || it in BIDI_CONTROLS }) { "Invalid path" }
}

/** A listed entry of a network store, [modifiedAt] its modification time in milliseconds. */
fun NetworkFileEntry(
    name: String,
    path: String,
    isDirectory: Boolean,
    size: Long,
    modifiedAt: Long = 0L,
    isHidden: Boolean = false,
    // Every entry built here comes from a server; the flag needs no field of its own.
    isRemote: Boolean = true,
): NetworkFileEntry = NetworkFileEntry(name, path, isDirectory, size, 0L, modifiedAt, isHidden, false, false, null)

/** The HTTP client of a cloud network entry. */
fun createRemoteStorage(session: NetworkConnectionConfig): StorageHttpClient = StorageHttpClient(session)

/**
 * The HTTP client of a cloud network entry: a client of its own, the token of the entry's
 * account (from the app's account store) sent as the Seafile API's token, and the rights of the
 * entry (a read-only entry may only read).
 */
class StorageHttpClient(private val config: NetworkConnectionConfig) {
    @JvmField
    val httpClient: HttpClient = HttpClient(StorageHttpEngine) {
        engine { EngineSetup.applyTo(this) }
        expectSuccess = false
    }

    /** The client is this one's own and closes with it. */
    @JvmField
    val ownsClient: Boolean = true

    val accountState: StateFlow<StorageCapabilities> = MutableStateFlow(
        if (config.options.extras.readOnly) StorageCapabilities.READ_ONLY else StorageCapabilities.ALL_ENABLED,
    )

    /** The header that signs a request in as the entry's account. */
    suspend fun authorizationHeader(): Map<String, String> =
        mapOf("Authorization" to "Token " + StorageAccountManager.accounts.getValidAccount(config).accessToken)

    /**
     * Sends [method] to [url] with a body of [prefix], the [size] bytes [source] answers, and
     * [suffix], typed [contentType]; [progress] gets (bytes sent, size). Answers the JSON reply.
     */
    suspend fun requestWithBody(
        method: HttpMethod,
        url: Url,
        size: Long,
        progress: SuspendBiFunction,
        source: Transformer,
        prefix: ByteArray,
        suffix: ByteArray,
        contentType: ContentType,
    ): JsonElement {
        val content = object : OutgoingContent.WriteChannelContent() {
            override val contentType: ContentType = contentType

            override val contentLength: Long = prefix.size + size + suffix.size

            override suspend fun writeTo(channel: ByteWriteChannel) {
                channel.writeFully(prefix)
                var sent = 0L
                while (sent < size) {
                    val bytes = source.transform(minOf(65536L, size - sent).toInt()) as ByteArray
                    if (bytes.isEmpty()) throw IOException("Upload source ended early")
                    channel.writeFully(bytes)
                    sent += bytes.size
                    progress.invoke(sent, size)
                }
                channel.writeFully(suffix)
            }
        }
        val request = HttpRequestBuilder()
        request.method = method
        request.url(url)
        for ((name, value) in authorizationHeader()) {
            request.header(name, value)
        }
        request.setBody(content)
        return HttpStatement(request, httpClient).execute { response -> readJsonResponse(response) }
    }
}
