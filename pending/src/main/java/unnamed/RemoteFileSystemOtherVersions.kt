// Members of other versions of RemoteFileSystem that nothing calls; kept out of the build.
// Moved here unchanged from RemoteFileSystem.kt: the constructor parameters, fields and init block
// of the version whose device session has sendData, codec.windowSize and codec.onEvent, and the
// members no caller in the tree reaches.
package unnamed

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.serializer
import kotlin.math.min
import kotlin.random.Random

class RemoteFileSystemOtherVersions(
    private val rpc: DeviceSession,
    private val config: DeviceConfig,
    private val eventSink: EventSink,
    configCache: DispatchedAction?
) : FileUploadApi {

    private val configCache: ActionCallback? = configCache

    private val copyRequests = mutableMapOf<String, SessionCopyState>()

    private val mutex = Mutex()

    @Volatile
    private var sessionDisabled = false

    init {
        val codec = rpc.codec
        // The codec window can only shrink, and a config value below 1 counts as 1. Example: with
        // a codec window of 64, config 0 gives 1, config 16 gives 16 and config 128 stays 64.
        codec.windowSize = min(codec.windowSize, config.windowSize.coerceAtLeast(1))
        codec.onEvent = SessionCallback(this, 1)
    }

    /**
     * Any exception from the transfer, including from the listener, comes back as a failure rather
     * than being thrown.
     */
    suspend fun runTask(page: PageRequest, source: TransferSource, target: TransferTarget, listener: TransferListener): Result<CopyResult> {
        return runCatching {
            withFileSystems(arrayOf<FileUploadApi>(this), FileSystemBlock(this, page, source, target, listener, null))
        }
    }

    suspend fun rootPaths(): Result<List<PathInfo>> {
        val request = EmptyRequest()
        val requestBytes = g39.b.b(EmptyRequest.serializer(), request)
        val payload = rpc.sendData("RootPaths", requestBytes)
        if (!payload.isSuccess()) {
            return Result.failure(rpc.toException(payload))
        }
        val envelope = g39.b.a(ResponseEnvelope.serializer(), payload.payload)
        if (!envelope.success) {
            return Result.failure(ErrorFactory.create(envelope.error, envelope.message ?: "Unknown error"))
        }
        if (!envelope.ok) {
            return Result.failure(IllegalStateException(LocalizedStrings.emptyResultMessage()))
        }
        val value = runCatching {
            g39.b.a(ListSerializer(PathInfo.serializer()), envelope.payload)
        }.getOrElse { return Result.failure(it) }
        return Result.success(value)
    }

    /**
     * Returns null for any other frame type, so the caller can offer the frame elsewhere. Status 3
     * means the payload could not be decoded, 4 means no copy is registered under that id, and 0
     * means the frame was handled. A registered copy with no listener still gets 0.
     */
    suspend fun copyProgress(frame: IncomingFrame): RpcResponse? {
        if (frame.type != "CopyProgress") return null
        val decoded = runCatching {
            g39.b.a(CopyProgress.serializer(), frame.payload)
        }.getOrElse { return RpcResponse(frame.requestId, 3, errorMessage = it.message ?: "") }
        // Only the lookup holds the lock. The listener runs outside it, so a slow progress
        // callback does not hold up copy registration.
        val state = mutex.withLock { copyRequests[decoded.requestId] }
            ?: return RpcResponse(frame.requestId, 4, errorMessage = "unknown device session copy request")
        state.action?.call(decoded.progress)
        return RpcResponse(frame.requestId, 0)
    }

    // Fails fast when the session owner is missing or of an unexpected type.
    fun touchRpcState() {
        rpc.fallback.owner as SessionOwner
    }

    override fun getConfig(): DeviceConfig {
        // When the cache is absent or holds null, falls back to the configured values with a
        // single stream and a zero idle timeout. A non-null cached value of another type throws
        // ClassCastException.
        return configCache?.current() as DeviceConfig? ?: config.copy(streamCount = 1, idleTimeoutMillis = 0L)
    }

    override fun getSession(): EventSink {
        return eventSink
    }

    suspend fun createDirectory(path: String): Result<Unit> {
        val request = CreateDirectoryRequest(path)
        val requestBytes = g39.b.b(CreateDirectoryRequest.serializer(), request)
        val payload = rpc.sendData("CreateDirectory", requestBytes)
        if (!payload.isSuccess()) {
            return Result.failure(rpc.toException(payload))
        }
        val envelope = g39.b.a(ResponseEnvelope.serializer(), payload.payload)
        if (!envelope.success) {
            return Result.failure(ErrorFactory.create(envelope.error, envelope.message ?: "Unknown error"))
        }
        if (!envelope.ok) {
            return Result.failure(IllegalStateException(LocalizedStrings.emptyResultMessage()))
        }
        return runCatching {
            g39.b.a(li0.a, envelope.payload)
        }
    }

    suspend fun bookmarkReorder(positions: List<BookmarkPosition>): Result<Unit> {
        val request = BookmarkReorderRequest(positions)
        val requestBytes = g39.b.b(BookmarkReorderRequest.serializer(), request)
        val payload = rpc.sendData("BookmarkReorder", requestBytes)
        if (!payload.isSuccess()) {
            return Result.failure(rpc.toException(payload))
        }
        val envelope = g39.b.a(ResponseEnvelope.serializer(), payload.payload)
        if (!envelope.success) {
            return Result.failure(ErrorFactory.create(envelope.error, envelope.message ?: "Unknown error"))
        }
        if (!envelope.ok) {
            return Result.failure(IllegalStateException(LocalizedStrings.emptyResultMessage()))
        }
        return runCatching {
            g39.b.a(li0.a, envelope.payload)
        }
    }

    override suspend fun fetchAll(paths: List<String>): Result<List<FileMetadata>> {
        val request = CreateFilesRequest(paths)
        val requestBytes = g39.b.b(CreateFilesRequest.serializer(), request)
        val payload = rpc.sendData("CreateFiles", requestBytes)
        val result = if (!payload.isSuccess()) {
            Result.failure(rpc.toException(payload))
        } else {
            val envelope = g39.b.a(ResponseEnvelope.serializer(), payload.payload)
            if (!envelope.success) {
                Result.failure(ErrorFactory.create(envelope.error, envelope.message ?: "Unknown error"))
            } else if (!envelope.ok) {
                Result.failure(IllegalStateException(LocalizedStrings.emptyResultMessage()))
            } else {
                runCatching {
                    g39.b.a(ListSerializer(ResponseEnvelope.serializer()), envelope.payload)
                }
            }
        }
        return collectResults(result)
    }

    override suspend fun moveAll(moves: List<FileMove>): Result<List<FileMetadata>> {
        val request = RenameRequest(moves)
        val requestBytes = g39.b.b(RenameRequest.serializer(), request)
        val payload = rpc.sendData("Rename", requestBytes)
        val result = if (!payload.isSuccess()) {
            Result.failure(rpc.toException(payload))
        } else {
            val envelope = g39.b.a(ResponseEnvelope.serializer(), payload.payload)
            if (!envelope.success) {
                Result.failure(ErrorFactory.create(envelope.error, envelope.message ?: "Unknown error"))
            } else if (!envelope.ok) {
                Result.failure(IllegalStateException(LocalizedStrings.emptyResultMessage()))
            } else {
                runCatching {
                    g39.b.a(ListSerializer(ResponseEnvelope.serializer()), envelope.payload)
                }
            }
        }
        return collectResults(result)
    }

    override suspend fun listFiles(folders: List<CreateFolderRequest>): Result<List<FileMetadata>> {
        val request = CreateFoldersRequest(folders)
        val requestBytes = g39.b.b(CreateFoldersRequest.serializer(), request)
        val payload = rpc.sendData("CreateFolders", requestBytes)
        val result = if (!payload.isSuccess()) {
            Result.failure(rpc.toException(payload))
        } else {
            val envelope = g39.b.a(ResponseEnvelope.serializer(), payload.payload)
            if (!envelope.success) {
                Result.failure(ErrorFactory.create(envelope.error, envelope.message ?: "Unknown error"))
            } else if (!envelope.ok) {
                Result.failure(IllegalStateException(LocalizedStrings.emptyResultMessage()))
            } else {
                runCatching {
                    g39.b.a(ListSerializer(ResponseEnvelope.serializer()), envelope.payload)
                }
            }
        }
        return collectResults(result)
    }

    suspend fun deleteDirectory(path: String): Result<Unit> {
        val request = DeleteDirectoryRequest(path)
        val requestBytes = g39.b.b(DeleteDirectoryRequest.serializer(), request)
        val payload = rpc.sendData("DeleteDirectory", requestBytes)
        if (!payload.isSuccess()) {
            return Result.failure(rpc.toException(payload))
        }
        val envelope = g39.b.a(ResponseEnvelope.serializer(), payload.payload)
        if (!envelope.success) {
            return Result.failure(ErrorFactory.create(envelope.error, envelope.message ?: "Unknown error"))
        }
        if (!envelope.ok) {
            return Result.failure(IllegalStateException(LocalizedStrings.emptyResultMessage()))
        }
        return runCatching {
            g39.b.a(li0.a, envelope.payload)
        }
    }

    override suspend fun exists(path: String): Result<List<String>> {
        val request = ReadFileLinesRequest(path)
        val requestBytes = g39.b.b(ReadFileLinesRequest.serializer(), request)
        val payload = rpc.sendData("ReadFileLines", requestBytes)
        if (!payload.isSuccess()) {
            return Result.failure(rpc.toException(payload))
        }
        val envelope = g39.b.a(ResponseEnvelope.serializer(), payload.payload)
        if (!envelope.success) {
            return Result.failure(ErrorFactory.create(envelope.error, envelope.message ?: "Unknown error"))
        }
        if (!envelope.ok) {
            return Result.failure(IllegalStateException(LocalizedStrings.emptyResultMessage()))
        }
        return runCatching {
            g39.b.a(ListSerializer(String.serializer()), envelope.payload)
        }
    }

    override suspend fun setPermissions(requestId: String, action: CopyControlAction): Result<Unit> {
        val request = CopyControlRequest(requestId, action)
        val requestBytes = g39.b.b(CopyControlRequest.serializer(), request)
        val payload = rpc.sendData("CopyControl", requestBytes)
        if (!payload.isSuccess()) {
            return Result.failure(rpc.toException(payload))
        }
        val envelope = g39.b.a(ResponseEnvelope.serializer(), payload.payload)
        if (!envelope.success) {
            return Result.failure(ErrorFactory.create(envelope.error, envelope.message ?: "Unknown error"))
        }
        if (!envelope.ok) {
            return Result.failure(IllegalStateException(LocalizedStrings.emptyResultMessage()))
        }
        return runCatching {
            g39.b.a(li0.a, envelope.payload)
        }
    }

    /**
     * Asks the device whether the directory at path can be written to.
     */
    override suspend fun stat(path: String): Result<Unit> {
        if (sessionDisabled) {
            // Uses the text for the current locale, or ErrorMessages.FALLBACK_TEXT when that
            // locale has none.
            val message = LocalizedStrings.byLocale[SessionState.current()]?.text ?: ErrorMessages.FALLBACK_TEXT
            return Result.failure(UnsupportedOperationException(message))
        }
        val request = PathRequest(path)
        val requestBytes = g39.b.b(PathRequest.serializer(), request)
        val payload = rpc.sendData("CheckDirectoryWriteAccess", requestBytes)
        val result = if (!payload.isSuccess()) {
            Result.failure(rpc.toException(payload))
        } else {
            val envelope = g39.b.a(ResponseEnvelope.serializer(), payload.payload)
            if (!envelope.success) {
                Result.failure(ErrorFactory.create(envelope.error, envelope.message ?: "Unknown error"))
            } else if (!envelope.ok) {
                Result.failure(IllegalStateException(LocalizedStrings.emptyResultMessage()))
            } else {
                runCatching {
                    g39.b.a(li0.a, envelope.payload)
                }
            }
        }
        // Only a FailureException with code 4 sets sessionDisabled, and nothing in this class
        // clears it. Every other failure is returned unchanged and leaves later checks enabled.
        result.getOrElse { e ->
            when (e) {
                is FailureException -> {
                    if (e.code == 4) {
                        sessionDisabled = true
                        val msg = LocalizedStrings.byLocale[SessionState.current()]?.text ?: ErrorMessages.FALLBACK_TEXT
                        return Result.failure(UnsupportedOperationException(msg))
                    }
                }
            }
            return Result.failure(e)
        }
        return result
    }

    override suspend fun open(path: String): Result<FileAttributes> {
        val request = PathRequest(path)
        val requestBytes = g39.b.b(PathRequest.serializer(), request)
        val payload = rpc.sendData("GetFileInfoByPath", requestBytes)
        if (!payload.isSuccess()) {
            return Result.failure(rpc.toException(payload))
        }
        val envelope = g39.b.a(ResponseEnvelope.serializer(), payload.payload)
        if (!envelope.success) {
            return Result.failure(ErrorFactory.create(envelope.error, envelope.message ?: "Unknown error"))
        }
        if (!envelope.ok) {
            return Result.failure(IllegalStateException(LocalizedStrings.emptyResultMessage()))
        }
        return runCatching {
            g39.b.a(FileAttributes.serializer(), envelope.payload)
        }
    }

    override suspend fun download(entry: ArchiveEntryRequest, callback: ProgressCallback?): Result<Boolean> {
        return try {
            // Unsupported options are rejected before any transfer starts.
            if (!eventSink.supportsArchiveOptions(entry.options)) throw IllegalArgumentException("archive stream options are not supported")
            withFileSystems(arrayOf<FileUploadApi>(this), ArchiveStreamBlock(this, entry, callback, null, 4))
            Result.success(true)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun copy(sourcePath: String, targetPath: String, listener: ProgressCallback?, requestId: String?): Result<CopyResult> {
        // A blank or missing id is replaced by a random one, so progress frames always have a key.
        // Example: a random value of 255 gives "copy:ff" and -255 gives "copy:-ff".
        var copyId = requestId?.trim() ?: ""
        if (copyId.length <= 0) {
            copyId = "copy:" + Random.nextLong().toString(16)
        }
        // The check and the insert share one lock, so two concurrent copies with the same id
        // cannot both register. The second one fails before anything is sent to the device.
        val added = mutex.withLock {
            if (copyRequests.containsKey(copyId)) {
                false
            } else {
                copyRequests[copyId] = SessionCopyState(listener)
                true
            }
        }
        if (!added) {
            return Result.failure(IllegalStateException("device session copy request is already active: $copyId"))
        }
        try {
            return withFileSystems(arrayOf<FileUploadApi>(this), FileSystemBlock(this, sourcePath, targetPath, copyId, null))
        } finally {
            // Runs whether the copy returns, fails or throws. NonCancellable lets this block
            // finish even when the calling coroutine was cancelled.
            withContext(NonCancellable, CoroutineBlock(this, false, copyId, null, 11))
        }
    }

    override suspend fun readBytes(path: String, offset: Long, length: Long): Result<ByteArray> {
        // Read chunks are gathered here in arrival order. If the read throws, any partial chunks
        // are dropped and only the failure is returned.
        val buffer = ArrayList<ByteArray>()
        try {
            withFileSystems(arrayOf<FileUploadApi>(this), ReadRangeBlock(this, path, offset, length, buffer, null, 0))
        } catch (e: Throwable) {
            return Result.failure(e)
        }
        return runCatching {
            // Chunks are joined back to back. Example: chunks of 3 and 5 bytes give an 8-byte
            // array with the second chunk starting at index 3. No chunks give an empty array.
            val totalLength = buffer.sumOf { it.size }
            val result = ByteArray(totalLength)
            var position = 0
            for (chunk in buffer) {
                chunk.copyInto(result, position)
                position += chunk.size
            }
            result
        }
    }

    override suspend fun writeTo(request: ArchiveStreamRequest?, callback: ArchiveWriteCallback?): Result<CopyResult> {
        return try {
            // Fails before any transfer when the session reports no archive formats.
            if (eventSink.supportedArchiveFormats.isEmpty()) {
                throw IllegalStateException("archive streaming is not supported")
            }
            Result.success(withFileSystems(arrayOf<FileUploadApi>(this), ArchiveStreamBlock(this, request, callback, null, 5)))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Returns true only once the whole range has been streamed; any exception comes back as a
     * failure.
     */
    override suspend fun readRange(path: String, offset: Long, length: Long, callback: ProgressCallback?): Result<Boolean> {
        return try {
            withFileSystems(arrayOf<FileUploadApi>(this), ReadRangeBlock(this, path, offset, length, callback, null, 1))
            Result.success(true)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Unlike writeBytes, no range check is made here before the write starts.
     */
    override suspend fun writeChunk(path: String, fileSize: Long, offset: Long, blockLength: Long, source: ByteSource): Result<Boolean> {
        return try {
            withFileSystems(arrayOf<FileUploadApi>(this), WriteRangeBlock(this, path, fileSize, offset, blockLength, source, null, 1))
            Result.success(true)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun writeBytes(fileSize: Long, transferId: Long, blockLength: Long, path: String, bytes: ByteArray, offset: Long): Result<Boolean> {
        return try {
            // The length must match the array, so the range check below covers exactly the bytes
            // that are sent.
            if (blockLength != bytes.size.toLong()) throw IllegalArgumentException("blockLength does not match byteArray size")
            // Requires fileSize >= 0, offset >= 0, 0 <= blockLength <= fileSize and offset +
            // blockLength <= fileSize. The last rule is written as offset > fileSize - blockLength
            // so that no Long addition can overflow. By that point blockLength <= fileSize, so the
            // subtraction is never negative. Example: fileSize 100 and blockLength 40 accept
            // offsets 0..60 and reject offset 61.
            if (fileSize < 0 || offset < 0 || 0 > blockLength || blockLength > fileSize || offset > fileSize - blockLength) throw IllegalArgumentException("invalid device session write range")
            withFileSystems(arrayOf<FileUploadApi>(this), WriteRangeBlock(this, path, fileSize, offset, blockLength, bytes, null, 0))
            Result.success(true)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

}
