package unnamed

import java.util.concurrent.CancellationException

class HttpDirectorySource(config: NetworkConnectionConfig) : RemoteStorage,
    PageSource {
    override val capabilities: StorageCapabilities = StorageCapabilities.NO_DELETE_OR_RENAME
    private val directoryUrl: ParsedUrl
    private val rootSegments: List<String>
    private val headers: Map<String, String>

    override suspend fun getFileInfo(path: String) = unsupported()
    override suspend fun openStream(path: String, offset: Long, progress: (Long, Long) -> Unit, expectedSize: (Long) -> Unit) = unsupported()
    override suspend fun uploadChunk(offset: Long, uUri: (Long, Long) -> Unit, expectedStorageId: String, targetName: String) = unsupported()
    override suspend fun createDirectory(path: String, name: String) = unsupported()
    override suspend fun removeFile(path: String) = unsupported()
    override suspend fun deleteEntry(path: String, isDirectory: Boolean) = unsupported()

    override suspend fun requestData(offset: Long, progress: (Long, Long, Long) -> Unit, path: String) = try {
        val url = buildUrl(path, false)
        Result.success(
            HttpTransfers.download(client, url, offset, headers, ::allowed, progress = progress).getOrThrow(),
        )
    } catch (cancel: CancellationException) {
        throw cancel
    } catch (error: Exception) {
        Result.failure(error)
    }

    override suspend fun listFiles(path: String, provider: String, mimeType: String) = try {
        val url = buildUrl(path, true)
        val request = RequestBuilder()
        AppContextStore.applyUrl(request.url, url)
        for ((name, value) in headers) {
            RequestHeaders.append(request, name, value)
        }
        request.setMethod(RequestMethod.GET)
        Result.success(
            PreparedRequest(request, client).execute { response ->
                HttpTransfers.parseListing(response, url)
            },
        )
    } catch (cancel: CancellationException) {
        throw cancel
    } catch (error: Exception) {
        Result.failure(error)
    }

    private val client: WebClient = WebClientConfig().let { clientConfig ->
        clientConfig.install(ConfigBlock(0, ClientDefaults))
        clientConfig.expectSuccess = false
        val engineConfig = EngineConfig()
        clientConfig.engineSetup(engineConfig)
        // The client manages (and closes) its own engine.
        WebClient(ClientEngine(engineConfig), clientConfig, true)
    }
    private val ownsClient: Boolean = true

    override suspend fun close() {
        if (ownsClient) client.close()
    }

    override suspend fun requestPage(offset: Long, progress: (Long, Long) -> Unit, path: String, mimeType: String) =
        HttpTransfers.runWithTarget(mimeType, progress) { callback -> requestData(offset, callback, path) }

    private fun buildUrl(image: String, path: Boolean): ParsedUrl? {
        if (PathRules.isInvalidPath(image)) {
            Preconditions.failArgument("Invalid remote directory path")
            return null
        }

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
        rootSegments = pathSegments(directoryUrl) ?: run {
            Preconditions.failState("Required value was null.")
            throw NullPointerException()
        }
        headers = a.takeUnless { it.isEmpty() && b.isEmpty() }
            ?.let {
                mapOf(
                    "Authorization" to
                        "Basic ${Base64Encoding.encode(Base64Encoding.DEFAULT, "$a:$b".encodeToByteArray())}",
                )
            } ?: emptyMap()
    }

    private companion object {
        fun unsupported(): Result<Nothing> =
            Result.failure(
                ConfigException(
                    LocalizedStrings.operationUnsupported(),
                ),
            )

        // Decoded path segments of the URL, or null if any segment is not usable.
        fun pathSegments(url: ParsedUrl): List<String>? {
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
