// Members of NfsClient for the store interface of another version (NfsServer: requestData, stat,
// exists, write, remove, rename, open flags, mkdir, writeAt, delete over a session API that the
// NFS clients here do not offer); the build's NfsClient answers RemoteStorage instead. Kept out of
// the build. As they stood:

/*
    /**
     * Copies the defaults but reports that timestamps cannot be set.
     */
    private val openFlags = OpenFlags.DEFAULT.let { defaults ->
        OpenFlags(
            canRead = defaults.canRead,
            canWrite = defaults.canWrite,
            canDelete = defaults.canDelete,
            canRename = defaults.canRename,
            canTimes = false,
        )
    }

    override suspend fun requestData(
        offset: Long,
        receiver: suspend (ByteArray, Int) -> Unit,
        path: String,
    ): Result<Unit> = executeWithRetry { session -> session.read(path, offset, receiver) }

    override suspend fun stat(path: String): Result<Resource> =
        executeWithRetry { session -> session.stat(path) }

    override suspend fun exists(
        offset: Long,
        progress: suspend (Long) -> Unit,
        path: String,
        target: String,
    ): Result<Boolean> =
        try {
            Result.success(
                coroutineScope {
                    // A failed result is rethrown by getOrThrow and wrapped again below.
                    // Cancellation still propagates.
                    executeWithRetry { session -> session.exists(target, offset, progress, path) }.getOrThrow()
                },
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

    override suspend fun write(
        path: String,
        offset: Long,
        progress: suspend (Long) -> Unit,
        source: suspend () -> ByteArray?,
    ): Result<Unit> = executeWithRetry { session -> session.write(path, offset, progress, source) }

    override suspend fun remove(path: String, parent: String, target: String): Result<Unit> =
        executeWithRetry { session -> session.remove(path) }

    override suspend fun rename(from: String, to: String): Result<Unit> =
        executeWithRetry { session -> session.rename(from, to) }

    override fun getOpenFlags(): OpenFlags = openFlags

    override suspend fun mkdir(path: String, recursive: Boolean): Result<Unit> =
        executeWithRetry { session -> session.mkdir(path, recursive) }

    override suspend fun writeAt(
        offset: Long,
        progress: suspend (Long) -> Unit,
        path: String,
        localPath: String,
    ): Result<Unit> = execute(localPath, progress) { input ->
        executeWithRetry { session -> session.upload(path, offset, input) }
    }

    override suspend fun delete(path: String): Result<Unit> =
        executeWithRetry { session -> session.delete(path) }
*/
