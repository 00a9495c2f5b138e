/*
 * Exposes a remote HTTP directory as storage that supports only listing and ranged downloads. Item
 * lookup, uploads, deletes, copies, moves, renames and creates all return one unsupported failure.
 * The init block validates the configured URL and derives the root segments and an optional Basic
 * Authorization header. buildUrl appends a checked relative path to those root segments, and
 * allowed restricts URLs to the same origin below that root. Downloads and listings return errors
 * as failure Results but rethrow cancellation.
 */
package unnamed

import io.ktor.client.HttpClient as WebClient
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.http.URLProtocol as UrlProtocol
import java.util.concurrent.CancellationException

class HttpDirectorySource(config: NetworkConnectionConfig) : RemoteStorage,
    PageSource {
    override val capabilities: StorageCapabilities = StorageCapabilities.NO_DELETE_OR_RENAME
    /**
     * The validated directory URL set in init; every built URL starts from it, and allowed
     * compares origins against it.
     */
    private val directoryUrl: ParsedUrl
    /**
     * The decoded path segments of the directory URL; each request path is placed after them, and
     * allowed requires them as a prefix.
     */
    private val rootSegments: List<String>
    /**
     * This map is either empty or holds a single Authorization header; it is added to listing
     * requests and passed to downloads.
     */
    private val headers: Map<String, String>

    override suspend fun getItemAsync(item: ItemPath) = unsupported()
    override suspend fun uploadFileSized(path: ItemPath, uploadSize: Long, toSend: SuspendBiFunction, callback: Transformer) = unsupported()
    override suspend fun streamUploadSized(size: Long, provider: SuspendBiFunction, toSend: ItemPath, name: String) = unsupported()
    override suspend fun createDirectory(path: String) = unsupported()
    override suspend fun deleteDirectoryAsync(destination: ItemPath) = unsupported()
    override suspend fun deleteFileAsync(p: ItemPath, directory: Boolean) = unsupported()

    /**
     * Downloads from the given byte offset, passing the headers and allowed to
     * HttpTransfers.download. getOrThrow turns a failed download into an exception, which the
     * catch below returns as a failure, so callers get one Result either way.
     */
    override suspend fun requestData(offset: Long, progress: ContentFunction2, path: String) = try {
        // false leaves off the trailing slash, giving a file URL.
        val url = buildUrl(path, false)
        Result.success(
            HttpTransfers.download(client, url, offset, headers, ::allowed, progress = progress).getOrThrow(),
        )
    } catch (cancel: CancellationException) {
        // Cancellation is rethrown rather than wrapped, so the caller's coroutine is still
        // cancelled.
        throw cancel
    } catch (error: Exception) {
        Result.failure(error)
    }

    override suspend fun listDirectoryByPathAsync(path: String, provider: String, mimeType: String) = try {
        // true adds an empty last segment so the listing URL ends in a slash; for example, root
        // segments [files] and path a/b give /files/a/b/.
        val url = buildUrl(path, true)
        val request = RequestBuilder()
        AppContextStore.applyUrl(request.url, url)
        // Each header is appended to the request; with no credentials, nothing is added.
        for ((name, value) in headers) {
            RequestHeaders.append(request, name, value)
        }
        request.setMethod(RequestMethod.GET)
        Result.success(
            PreparedRequest(request, client).execute { response ->
                HttpTransfers.parseListing(response, url, path)
            },
        )
    } catch (cancel: CancellationException) {
        throw cancel
    } catch (error: Exception) {
        Result.failure(error)
    }

    // The client manages (and closes) its own engine.
    private val client: WebClient = HttpClient(StorageHttpEngine) {
        engine { EngineSetup.applyTo(this) }
        // Non-success status codes do not throw inside the client, so the listing and download
        // handlers see those responses.
        expectSuccess = false
    }
    private val ownsClient: Boolean = true

    override suspend fun close2() {
        if (ownsClient) client.close()
    }

    /**
     * runWithTarget receives the mime type and progress and supplies the callback that requestData
     * downloads into.
     */
    override suspend fun readRangeAsync(offset: Long, progress: SuspendBiFunction, path: String, mimeType: String) =
        HttpTransfers.runWithTarget(mimeType, progress) { callback -> requestData(offset, callback, path) }

    /**
     * The root is "/", which buildUrl trims to no segments, so it maps to the directory URL
     * itself.
     */
    override fun getRootItem(): ItemPath = ItemPath("/", null)

    /**
     * filter and sort are passed in the provider and mimeType positions, which the listing request
     * does not use.
     */
    override suspend fun listDirectoryAsync(p: ItemPath, filter: String, sort: String) = listDirectoryByPathAsync(p.path, filter, sort)

    override suspend fun fetchSequence(toSend: ItemPath, offset: Long, into: ContentFunction2) = requestData(offset, into, toSend.path)

    override suspend fun readRangeSized(offset: Long, provider: SuspendBiFunction, source: ItemPath, name: String) =
        readRangeAsync(offset, provider, source.path, name)

    override suspend fun copyItemAsync(source: ItemPath, target: ItemPath) = unsupported()

    override suspend fun moveItemOverride(source: ItemPath, target: ItemPath) = unsupported()

    override suspend fun renameItem(source: ItemPath, name: String) = unsupported()

    override suspend fun createEmptyFileAsync(path: ItemPath) = unsupported()

    /**
     * Validates the whole path first, then each slash-separated segment, before building a URL
     * under the root. The Boolean named path chooses whether a trailing empty segment is added.
     */
    private fun buildUrl(image: String, path: Boolean): ParsedUrl? {
        if (PathRules.isInvalidPath(image)) {
            Preconditions.failArgument("Invalid remote directory path")
            return null
        }

        // Outer slashes are trimmed before splitting, so /a/b/ and a/b both give [a, b]. An empty
        // or all-slash path gives no segments, and the empty segment from a//b goes through the
        // segment check below.
        val image = image.trim('/')
            .takeIf { it.isNotEmpty() }
            ?.split('/')
            .orEmpty()
        if (image.any { path ->
            PathRules.isInvalidSegment(path) || path.any { it.isISOControl() }
        }) {
            Preconditions.failArgument("Invalid remote directory path")
            return null
        }

        val builder = AppContextStore.toBuilder(directoryUrl)
        // The leading empty segment gives the path its leading slash. Each segment is encoded on
        // its own before being set as an encoded segment.
        builder.encodedPathSegments =
            (listOf("") + rootSegments + image + if (path) listOf("") else emptyList())
                .map Map@{ label ->
                    val message = UrlCoding.encode(2, label)
                    message
                }
        return builder.build()
    }

    // A URL is allowed when it stays on the directory's origin, carries no
    // credentials, query or fragment, and lies below the directory root.
    private fun allowed(image: ParsedUrl) =
        HttpTransfers.isSameOrigin(directoryUrl, image) &&
            image.user.isNullOrEmpty() &&
            image.password.isNullOrEmpty() &&
            image.parameters.isEmpty() &&
            image.fragment.isEmpty() &&
            pathSegments(image)?.takeIf { it.size >= rootSegments.size }?.take(rootSegments.size) == rootSegments

    /**
     * Only HTTP or HTTPS URLs are accepted, and only without embedded credentials, query or
     * fragment, and with usable path segments. Each rejection is reported through Preconditions
     * and then throws, so no half-built instance exists.
     */
    init {
        val a = config.username
        val b = config.password
        val image = AppContextStore.parseUrl(config.host)
        val list = arrayOf<UrlProtocol>(UrlProtocol.HTTP, UrlProtocol.HTTPS)
        if (image.protocol !in list) {
            Preconditions.failArgument("An HTTP or HTTPS directory URL is required")
            throw NullPointerException()
        }
        if (!image.user.isNullOrEmpty() || !image.password.isNullOrEmpty()) {
            Preconditions.failArgument("Use the connection credential fields")
            throw NullPointerException()
        }
        if (!image.parameters.isEmpty() || image.fragment.isNotEmpty()) {
            Preconditions.failArgument("Directory URL cannot contain a query or fragment")
            throw NullPointerException()
        }
        if (pathSegments(image) == null) {
            Preconditions.failArgument("Invalid directory root")
            throw NullPointerException()
        }
        directoryUrl = image
        // pathSegments was already checked as non-null just above, so this decodes the same
        // segments again to store them.
        rootSegments = pathSegments(directoryUrl) ?: run {
            Preconditions.failState("Required value was null.")
            throw NullPointerException()
        }
        // The header is built unless both username and password are empty; username u with
        // password p gives Basic followed by the Base64 of u:p. An empty username with a password
        // still yields a header.
        headers = a.takeUnless { it.isEmpty() && b.isEmpty() }
            ?.let {
                mapOf(
                    "Authorization" to
                        "Basic ${Base64Encoding.encode(Base64Encoding.DEFAULT, "$a:$b".encodeToByteArray())}",
                )
            } ?: emptyMap()
    }

    private companion object {
        /**
         * This is the shared failure for every unsupported operation; it carries the localized
         * unsupported-operation message in a ConfigException.
         */
        fun unsupported(): Result<Nothing> =
            Result.failure(
                ConfigException(
                    LocalizedStrings.operationUnsupported(),
                ),
            )

        // Decoded path segments of the URL, or null if any segment is not usable.
        fun pathSegments(url: ParsedUrl): List<String>? {
            // An empty or slash-only encoded path returns an empty list, meaning the URL is the
            // root itself.
            val path = url.encodedPath.trim('/')
                .takeIf { it.isNotEmpty() }
                ?: return emptyList()
            return path.split('/').map { segment ->
                val decoded = runCatching { UrlCoding.decode(segment) }.getOrNull()
                if (decoded == null ||
                    PathRules.isInvalidSegment(decoded) ||
                    decoded.any { it.isISOControl() }
                ) {
                    return null
                }
                decoded
            }
        }
    }
}
