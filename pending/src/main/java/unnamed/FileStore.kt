/*
 * Implements remote file operations by wrapping each request in a task object and handing it to
 * dispatch, which runs it through the DispatcherHolder in the dispatcher field and returns a
 * Result. Most methods only choose a task class and an integer argument, passing this store so the
 * task can reach it. writeAt alone does local work first, opening a FileChannel that stays open
 * for the whole dispatched task. The companion adds resolvePath, which builds an absolute path and
 * checks each prefix on an SftpSession, and validate, which parses configuration text.
 */
package unnamed

import java.io.ByteArrayInputStream
import java.nio.channels.FileChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileStore(val source: NetworkConnectionConfig) : RemoteStorage, PageSource {

    /**
     * Read once when the store is built, so every dispatch call on this instance uses the same
     * holder.
     */
    val dispatcher: DispatcherHolder = DispatcherHolder.lazyInstance.value

    override suspend fun requestData(
        offset: Long,
        limit: ChunkWriter2,
        path: String
    ): Result<kotlinx.io.Source> = dispatch(
        SftpLinkTask(
            this,
            path,
            offset,
            limit,
            null,
            13
        )
    )

    override suspend fun listFiles(path: String): Result<List<WireGuardConfigTarget>> =
        dispatch(SftpPathTask(this, path, null, 1))

    override suspend fun delete(path: String): Result<Boolean> =
        dispatch(SftpPathTask(this, path, null, 0))

    override suspend fun move(oldPath: String, newPath: String): Result<Boolean> =
        dispatch(SftpMoveTask(this, oldPath, newPath, null, 0))

    /**
     * path names the local file opened as a channel and path2 is the path given to the task; use
     * closes the channel once dispatch returns or throws, so the task must finish its channel work
     * inside that call.
     */
    override suspend fun writeAt(
        offset: Long,
        limit: SuspendBiFunction,
        path: String,
        path2: String
    ): Result<Long> =
        (LocalFiles.openChannel(path, false) as FileChannel).use { channel ->
            dispatch(
                SftpTruncateTask(
                    this,
                    path2,
                    channel,
                    offset,
                    limit,
                    null,
                    0
                )
            )
        }

    override suspend fun seekRead(
        path: String,
        offset: Long,
        callback: SuspendBiFunction,
        transform: Transformer
    ): Result<Long> =
        dispatch(
            SeekTask(
                this,
                path,
                offset,
                callback,
                transform,
                null,
                3
            )
        )

    override suspend fun createLink(
        path: String,
        path2: String,
        opts: String
    ): Result<Boolean> =
        dispatch(
            SftpPathTask(
                this,
                path,
                null,
                3
            )
        )

    override suspend fun createDirectory(
        path: String,
        recursive: Boolean
    ): Result<Boolean> =
        dispatch(
            SftpExistsTask(
                recursive,
                this,
                path,
                null,
                9
            )
        )

    override suspend fun transfer(
        offset: Long,
        callback: SuspendBiFunction,
        path: String,
        path2: String
    ): Result<Long> =
        dispatch(
            SeekTask(
                this,
                path,
                path2,
                offset,
                callback,
                null
            )
        )

    override suspend fun truncate(size: Long, path: String): Result<Boolean> =
        dispatch(SftpCreateDirTask(size, this, path, null, 2))

    override suspend fun rename(
        oldName: String,
        newName: String
    ): Result<Boolean> =
        dispatch(
            SftpMoveTask(
                this,
                oldName,
                newName,
                null,
                1
            )
        )

    override suspend fun exists(path: String): Result<Boolean> =
        dispatch(
            SftpPathTask(
                this,
                path,
                null,
                2
            )
        )

    /**
     * Runs [block] through the shared [DispatcherHolder].
     */
    suspend fun <T> dispatch(block: SuspendBiFunction): Result<T> =
        dispatcher.execute(ResumableTask(this, block, null, 28))

    /**
     * Runs [block] on [Dispatchers.IO].
     */
    suspend fun <T> runOnIo(block: SuspendBiFunction): Result<T> =
        withContext(Dispatchers.IO, IoTask(this, block, null, 26))

    companion object {
        val CONFIG = ExecutionContext(IndexedFactory(23), IntSpec(2, 17, null), IndexedFactory(24), 56)

        /**
         * Resolves [userPath] against the working directory of [session] and checks every
         * component from the root down to the resulting path.
         * @param strict If true, a missing final target is accepted.
         */
        fun resolvePath(
            session: SftpSession,
            userPath: String,
            strict: Boolean
        ): String? {
            // Blank input becomes the root and backslashes become slashes, so docs\a/ turns into
            // docs/a/ before the trailing slash is cut.
            val normalizedPath = userPath.ifBlank { "/" }.replace("\\", "/")
            val trimmed = normalizedPath.trimEnd('/')
            // Trimming "/" or "///" leaves an empty string, so the root is restored here.
            val safeInput = trimmed.ifEmpty { "/" }

            // Absolute input keeps a single leading slash, so "//x" becomes "/x"; relative input
            // is joined to the working directory, so "docs/a" under "/home/u" gives
            // "/home/u/docs/a".
            val targetPath = if (safeInput.startsWith("/")) {
                "/" + safeInput.trimStart('/')
            } else {
                val cwd = session.currentDirectory()
                // A relative path can only be resolved against an absolute working directory.
                if (!cwd.startsWith("/")) {
                    ErrorMessages.reject(LocalizedStrings.decodedString())
                    return null
                }
                HashUtil.concat(cwd.trimEnd('/'), "/", safeInput)
            }

            // Empty segments are dropped, so for the root there are no parts and only "/" is
            // checked below, as the final target.
            val rawParts = targetPath.trim('/').split('/').filter { it.isNotEmpty() }

            // Paths to check: "/", "/a", "/a/b", "/a/b/c"
            val pathsToCheck = listOf("/") + rawParts.indices.map { i ->
                "/" + rawParts.subList(0, i + 1).joinToString("/")
            }

            // Prefixes are checked from the root down, so the first ancestor that fails ends the
            // walk by throwing.
            for ((index, p) in pathsToCheck.withIndex()) {
                val isFinalTarget = (index == pathsToCheck.size - 1)

                val st = try {
                    session.stat(p)
                } catch (e: RemoteFileException) {
                    // Only a missing final target is tolerated, and only in strict mode.
                    if (!strict || !isFinalTarget || e.code != 2) {
                        throw e
                    }
                    // The constructed path is returned without stat data, since the target does
                    // not exist yet.
                    return targetPath
                }

                // Links are rejected; every component above the target must be a directory.
                if (st.isLink() ||
                    (0xf000 and st.permissions) != 32768 && !st.isDirectory() && !st.isLink() ||
                    !isFinalTarget && !st.isDirectory()
                ) {
                    // Reached for a link at any level, for an entry whose type bits under 0xf000
                    // are not 32768 and that is not a directory, or for an ancestor that is not a
                    // directory; so the final target may be a directory or an entry with those
                    // type bits.
                    throw ForbiddenPathException(LocalizedStrings.decodedString())
                }
            }

            // Every prefix passed the checks, and the string built above is returned rather than a
            // path reported by the session.
            return targetPath
        }

        // Validation works by throwing: the trimmed text is parsed in full with fresh
        // ParserSettings, the result is discarded, and any exception from ConfigParser.parseAll
        // reaches the caller.
        fun validate(content: String) {
            val input = content.trim()
            if (input.isBlank()) return // Blank input is accepted
            val settings = ParserSettings()
            ByteArrayInputStream(input.toByteArray()).use { stream ->
                ConfigParser.parseAll(settings, stream)
            }
        }
    }
}
