/*
 * Adapts one Seafile library to the RemoteStorage, PageSource and PathRemoteStorage interfaces.
 * Construction fixes the library ID, whether the session uses a repository token, and a root
 * prefix; caller paths are validated by normalizePath and prefixed with that root by
 * toAbsolutePath before they go into a URL. Most public operations run inside try blocks that turn
 * failures into Result.failure while letting CancellationException escape. Metadata calls go
 * through sendRequest, with URLs from buildApiUrl or buildUrl whose shape switches between the
 * repository-token API and the repo-ID API. Transfers first fetch an upload or download link,
 * check with validateDownloadUrl that it stays on the configured server, then stream through
 * httpClient.
 */
package unnamed

import java.util.concurrent.CancellationException
import unnamed.ContentFunction2 as ChunkWriter2
import kotlin.coroutines.coroutineContext

internal class SeafileFileSystem(
    @JvmField val session: NetworkConnectionConfig
) : RemoteStorage, PageSource, PathRemoteStorage {
    @JvmField
    val httpClient = createRemoteStorage(session)

    @JvmField
    val serverUrl: String = normalizeServerUrl(session.host)

    @JvmField
    val repoId: String

    @JvmField
    val usesRepoToken: Boolean

    @JvmField
    val rootPath: String

    override suspend fun close() {
        // The underlying client is closed only when this wrapper owns it.
        if (httpClient.ownsClient) {
            httpClient.httpClient.close()
        }
    }

    override suspend fun createDirectory(path: String): Result<Boolean> = try {
        check(getAccount().canWrite) { "Seafile account is read-only" }
        val target = normalizePath(path)
        require(target != "/") { "Seafile root already exists" }
        // Example: "/a/b" has parent "/a", while "/a" gives an empty string, which becomes "/".
        val parent = target.substringBeforeLast('/', target).ifBlank { "/" }
        // A name already present in the parent is refused before mkdir is sent.
        for (existing in listDirectory(parent, null, null).getOrThrow()) {
            check(
                existing.name != target.substringAfterLast(
                    '/',
                    target
                )
            ) { "Seafile destination already exists" }
        }
        sendRequest(jn5.c, buildApiUrl("dir", toAbsolutePath(target), false), mapOf("operation" to "mkdir"))
        Result.success(true)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    override suspend fun renameItem(path: String, newPath: String): Result<Boolean> = try {
        check(getAccount().canRename) { "Seafile account is read-only" }
        val source = normalizePath(path)
        val target = normalizePath(newPath)
        require(source != "/" && target != "/") { "Seafile root cannot be renamed" }
        // Only renames within one directory are allowed. Example: "/a/x" to "/a/y" passes, while
        // "/a/x" to "/b/x" is refused.
        require(
            source.substringBeforeLast(
                '/',
                source
            ) == target.substringBeforeLast('/', target)
        ) { "Use file tasks to move Seafile items between directories" }
        val entry = getEntry(ItemPath(source, null)).getOrThrow()
        val parent = target.substringBeforeLast('/', target).ifBlank { "/" }
        for (existing in listDirectory(parent, null, null).getOrThrow()) {
            // An entry with the target name is tolerated only when it is the source itself, so
            // renaming an item to its own name does not fail here.
            check(
                existing.name != target.substringAfterLast(
                    '/',
                    target
                ) || existing.path == source
            ) { "Seafile rename destination already exists" }
        }
        // Files use the v2.1 endpoint and directories the api2 one; the new name is sent without
        // its directory.
        sendRequest(
            jn5.c,
            buildApiUrl(if (entry.isDirectory) "dir" else "file", toAbsolutePath(source), !entry.isDirectory),
            mapOf("operation" to "rename", "newname" to target.substringAfterLast('/', target))
        )
        Result.success(true)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    override fun getAccount(): StorageCapabilities = httpClient.accountState.value

    /**
     * Reuses uploadFile with size 0, a progress callback that ignores its input and a source that
     * yields no bytes.
     */
    override suspend fun createEmptyFile(path: String): Result<Boolean> =
        uploadFile(path, 0L, { _, _ -> }, { ByteArray(0) })

    override suspend fun streamToRemote(
        size: Long,
        progress: SuspendBiFunction,
        localPath: String,
        remotePath: String
    ): Result<Boolean> = try {
        // fetchWithDelay supplies the local data source and length that uploadFile streams.
        Result.success(
            fetchWithDelay(localPath, size) { source, length ->
                uploadFile(remotePath, length, progress, source).getOrThrow()
            }.getOrThrow()
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    override suspend fun requestData(offset: Long, writer: ChunkWriter2, path: String): Result<Boolean> = try {
        // Downloads in two steps. A metadata request, to download-link for repository-token
        // sessions and to file otherwise, returns a link. That link must pass validateDownloadUrl
        // before the transfer from offset starts.
        val transferUrl = validateDownloadUrl(
            o56.g(
                sendRequest(
                    jn5.b,
                    buildApiUrl(if (usesRepoToken) "download-link" else "file", toAbsolutePath(path), false),
                    null
                )
            ).a()
        )
        Result.success(
            fetchWithRedirects(
                httpClient.httpClient,
                transferUrl,
                offset,
                emptyMap(),
                { transferUrl },
                writer = writer
            ).getOrThrow()
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    override suspend fun deleteItem(path: String, isDirectory: Boolean): Result<Boolean> = try {
        check(getAccount().canDelete) { "Seafile account is read-only" }
        val target = normalizePath(path)
        require(target != "/") { "Seafile root cannot be deleted" }
        // Files go to the v2.1 endpoint and directories to api2, chosen by the caller's
        // isDirectory flag without a lookup.
        sendRequest(jn5.f, buildApiUrl(if (isDirectory) "dir" else "file", toAbsolutePath(target), !isDirectory), null)
        Result.success(true)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    override suspend fun open(
        offset: Long,
        progress: SuspendBiFunction,
        remotePath: String,
        localPath: String
    ): Result<Boolean> = withLocalFile(localPath, progress) { writer ->
        requestData(offset, writer, remotePath).getOrThrow()
    }

    override suspend fun getEntry(item: ItemPath): Result<NetworkFileEntry> {
        // The root has no entry of its own to look up, so a successful listing of "/" is answered
        // with a directory entry of size -1. Other paths use the RemoteStorage default.
        if (normalizePath(item.path) != "/") {
            return super<RemoteStorage>.getEntry(item)
        }
        return try {
            listDirectory("/", null, null).getOrThrow()
            Result.success(NetworkFileEntry("/", "/", true, -1L))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun uploadFile(
        path: String,
        size: Long,
        progress: SuspendBiFunction,
        source: Transformer
    ): Result<Boolean> = try {
        check(getAccount().canWrite) { "Seafile account is read-only" }
        // The server's reply is checked against this size, so an unknown or negative size is
        // refused.
        require(size >= 0L) { "Seafile upload requires a known size" }
        val target = normalizePath(path)
        require(target != "/") { "Seafile root cannot be overwritten" }
        val parent = target.substringBeforeLast('/', target).ifBlank { "/" }
        val fileName = target.substringAfterLast('/', target)
        // The upload link comes from the parent directory's upload-link endpoint and must pass
        // validateDownloadUrl before any file data is sent.
        val uploadUrl = validateDownloadUrl(
            o56.g(
                sendRequest(
                    jn5.b,
                    buildApiUrl("upload-link", toAbsolutePath(parent), false),
                    null
                )
            ).a()
        )
        val boundary = "uploadpart" + ld0.b(ld0.h.d(), g6a.a(18))
        // Backslashes are escaped before quotes so the added escapes are not doubled; example: a"b
        // becomes a\"b in the filename header.
        val escapedName = fileName.replace("\\", "\\\\").replace("\"", "\\\"")
        // The head holds the parent_dir and replace=1 fields and the opening of the file part.
        // requestWithBody sends the file bytes between this prefix and the closing boundary in
        // tail.
        val head = (formDataPart(boundary, "parent_dir", toAbsolutePath(parent)) +
            formDataPart(boundary, "replace", "1") + "--" + boundary +
            "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + escapedName +
            "\"\r\nContent-Type: application/octet-stream\r\n\r\n").encodeToByteArray()
        val tail = "\r\n--$boundary--\r\n".encodeToByteArray()
        val urlBuilder = ng8.c(uploadUrl)
        // ret-json=1 is added to the upload URL's query; the reply is then checked as file
        // metadata below.
        urlBuilder.j.f("ret-json", "1")
        val uploadTarget = urlBuilder.c()
        val response = httpClient.requestWithBody(
            jn5.c,
            uploadTarget,
            size,
            progress,
            source,
            prefix = head,
            suffix = tail,
            contentType = yk1.a.c("boundary", boundary)
        )
        val files = response as? c56 ?: error("Seafile upload returned no file metadata")
        // The reply must list exactly one file whose name and size equal what was sent.
        check(
            files.c.size == 1 &&
                files.first().asMetadataObject().getRequiredString("name") == fileName &&
                files.first().asMetadataObject().getLongValue("size") == size
        ) { "Seafile did not save the selected file" }
        Result.success(true)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    override suspend fun listDirectory(path: String, cursor: String?, query: String?): Result<List<NetworkFileEntry>> = try {
        val response = sendRequest(jn5.b, buildApiUrl("dir", toAbsolutePath(path), false), null)
        // Repository-token replies wrap the entries in a dirent_list field, while other replies
        // are the c56 itself. More than 500000 entries is refused.
        val entries = if (usesRepoToken) response.asMetadataObject()["dirent_list"] as? c56 else response as? c56
        if (entries == null || entries.c.size > 500000) {
            error("Invalid Seafile directory response")
        }
        val names = LinkedHashSet<String>()
        Result.success(entries.map { element ->
            val entry = element.asMetadataObject()
            val name = entry.getRequiredString("name")
            // A name that is unsafe, contains control characters or repeats within the same
            // listing fails the whole listing.
            require(
                !containsUnsafeCharacters(name) && name.none { it.isISOControl() } && names.add(name)
            ) { "Invalid or duplicate Seafile entry" }
            val isDirectory = when (entry.getRequiredString("type")) {
                "dir" -> true
                "file" -> false
                else -> error("Unsupported Seafile entry type")
            }
            // Entry paths are relative to the configured root. Example: listing "/" gives "/name"
            // and listing "/a" gives "/a/name".
            val entryPath = normalizePath(path).trimEnd('/') + "/" + name
            val entrySize = if (!isDirectory) entry.getLongValue("size") ?: -1L else -1L
            val modified = entry.getLongValue("mtime") ?: 0L
            // mtime is multiplied by 1000 below, and this bound (Long.MAX_VALUE / 1000) keeps that
            // product from overflowing; example: mtime 12 gives modifiedAt 12000.
            check(modified <= 9223372036854775L)
            NetworkFileEntry(
                name,
                entryPath,
                isDirectory,
                entrySize,
                modifiedAt = modified * 1000L,
                isHidden = name.startsWith('.'),
                isRemote = true
            )
        })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * Builds one request with the given method and URL and adds the authorization headers from
     * httpClient. When form is not null, its pairs are encoded as the body. The reply is parsed by
     * readJsonResponse and returned as an n56.
     */
    suspend fun sendRequest(
        method: jn5,
        url: String,
        form: Map<String, String>?
    ): n56 {
        val client = httpClient.httpClient
        val builder = go5()
        ho5.a(builder, url)
        builder.d(method)
        for ((name, value) in httpClient.authorizationHeader()) {
            hn6.r(builder, name, value)
        }
        if (form != null) {
            val parameters = rf5(1)
            for ((name, value) in form) {
                parameters.e(name, value)
            }
            builder.d = q32(bn8(true, parameters.d))
            builder.b(null)
        }
        return td8(builder, client).q { response -> readJsonResponse(response) }
    }

    /**
     * Example: rootPath "/docs" and path "/a/" give "/docs/a"; with an empty rootPath the
     * normalized path is returned unchanged.
     */
    fun toAbsolutePath(path: String): String = rootPath + normalizePath(path)

    /**
     * Accepts a link only when all of these hold: its g2 is bmc.x or bmc.y, and its c equals the
     * server URL's c. It must use bmc.y unless the server itself uses bmc.x, and its X, Y and y
     * must all be empty. Anything else throws IllegalArgumentException.
     */
    fun validateDownloadUrl(url: String): hpc {
        val transfer = ng8.e(url)
        val server = ng8.e(serverUrl)
        val allowed = listOf(bmc.x, bmc.y)
        val protocol = transfer.g2
        if (protocol in allowed && transfer.c == server.c && (protocol == bmc.y || server.g2 == bmc.x)) {
            if (transfer.X.isNullOrEmpty() && transfer.Y.isNullOrEmpty() && transfer.y.isEmpty()) {
                return transfer
            }
        }
        throw IllegalArgumentException("Seafile transfer URL leaves the configured server")
    }

    /**
     * Picks one of three URL shapes. Repository-token sessions use the via-repo-token endpoints
     * with the query name path. Otherwise the URL uses api/v2.1/repos/repoId when useV21Api is
     * set, or api2/repos/repoId when it is not, with the query name p. Example: operation "dir"
     * without a token and useV21Api false gives api2/repos/repoId/dir with p set to the path.
     */
    fun buildApiUrl(operation: String, path: String, useV21Api: Boolean): String {
        val segments = if (usesRepoToken) {
            listOf("api", "v2.1", "via-repo-token", operation)
        } else if (useV21Api) {
            listOf("api", "v2.1", "repos", repoId, operation)
        } else {
            listOf("api2", "repos", repoId, operation)
        }
        return buildRemoteUrl(serverUrl, segments + "", mapOf((if (usesRepoToken) "path" else "p") to path))
    }

    init {
        val extra = session.options.extra
        val libraryId = extra.libraryId
        // The library ID must be a string in 8-4-4-4-12 hex-digit UUID form, or construction
        // fails.
        require(
            Regex("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}").matches(libraryId)
        ) { "Select a Seafile library" }
        repoId = libraryId
        usesRepoToken = extra.seafileRepoToken
        val root = extra.rootId
        // A blank rootId means the library root: normalizePath turns it into "/" and trimEnd into
        // an empty rootPath. Example: "/docs/" becomes "/docs".
        rootPath = normalizePath(if (root.isBlank()) "/" else root).trimEnd('/')
    }

    private val revisionPattern by lazy { Regex("[0-9a-fA-F]{40}") }

    companion object {
        /**
         * Example: boundary B, name replace and value 1 give "--B", a Content-Disposition line
         * naming replace, a blank line, then "1", each line ending in CRLF.
         */
        @JvmStatic
        fun formDataPart(boundary: String, name: String, value: String): String =
            "--$boundary\r\nContent-Disposition: form-data; name=\"$name\"\r\n\r\n$value\r\n"

        @JvmStatic
        fun normalizePath(path: String): String {
            require(path.startsWith('/') && path.length <= 16384) { "Invalid Seafile path" }
            require(path.none { it.isISOControl() }) { "Invalid Seafile path" }
            checkSafeText(path)
            val trimmed = path.trimEnd('/')
            return if (trimmed.isBlank()) "/" else trimmed
        }
    }

    /**
     * Without a cursor the query starts at the item's absolute path with no commit. A cursor must
     * be the JSON object listVersions produces: its file must equal this item's path, its path
     * must lie under rootPath, and its commit must be 40 hex characters. A cursor from another
     * file or root is therefore refused.
     */
    fun parseHistoryCursor(item: ItemPath, cursor: String?): Pair<String, String?> {
        if (cursor == null) return Pair(toAbsolutePath(item.path), null)
        require(cursor.length <= 32768) { "Invalid Seafile history cursor" }
        val state = parseMetadataResponse(cursor).asMetadataObject()
        require(state.getRequiredString("file") == item.path) { "Seafile history cursor belongs to another file" }
        val path = normalizePath(state.getRequiredString("path"))
        require(rootPath.isEmpty() || path.startsWith("$rootPath/")) { "Seafile history leaves the configured root" }
        val commit = state.getRequiredString("commit")
        require(Regex("[0-9a-fA-F]{40}").matches(commit)) { "Invalid Seafile history cursor" }
        return Pair(path, commit)
    }

    /**
     * The username is added only when a request concerns one user's grant, as in the delete calls
     * of createShare and revokeShare.
     */
    fun buildSharedItemsUrl(item: ItemPath, username: String? = null): String = buildUrl(
        arrayOf("api2", "repos", repoId, "dir", "shared_items"),
        buildMap {
            put("p", toAbsolutePath(item.path))
            put("share_type", "user")
            if (username != null) {
                put("username", username)
            }
        }
    )

    /**
     * per_page is fixed at 100, the page size hasSyncActivity relies on to detect the last page.
     */
    fun buildShareLinksUrl(folderPath: ItemPath, page: Int): String = buildUrl(
        arrayOf("api", "v2.1", "share-links"),
        mapOf(
            "repo_id" to repoId,
            "path" to toAbsolutePath(folderPath.path),
            "page" to page.toString(),
            "per_page" to "100"
        )
    )

    /**
     * limit is 50, the page size listVersions checks each reply against; commit_id is set only for
     * pages after the first.
     */
    fun buildHistoryUrl(item: ItemPath, cursor: String?): String {
        val (path, commit) = parseHistoryCursor(item, cursor)
        return buildUrl(
            arrayOf("api", "v2.1", "repos", repoId, "file", "history"),
            buildMap {
                put("path", path)
                put("limit", "50")
                if (commit != null) {
                    put("commit_id", commit)
                }
            }
        )
    }

    /**
     * The segments get an empty final segment appended before buildRemoteUrl joins them with
     * serverUrl.
     */
    fun buildUrl(segments: Array<String>, params: Map<String, String>): String =
        buildRemoteUrl(serverUrl, segments.toList() + "", params)
}
