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

/**
 * Every device call follows one pattern. The request is serialized and sent with rpc.request
 * under an operation name, then the reply is checked in a fixed order: transport status, then
 * envelope.success, and only then the payload is decoded. A false success becomes a
 * RequestFailedException, with "Unknown error" when the device sends no message. Only the inner
 * payload decode sits in runCatching; the envelope decode does not.
 * The first commit's checks here (ErrorFactory.create(envelope.error, ...), then envelope.ok failing
 * with LocalizedStrings.emptyResultMessage()) read the ResponseEnvelope of another version, whose
 * session sends through sendData (RemoteFileSystemOtherVersions); this session answers with
 * RpcResult, as SessionRpcHandler builds it, which carries no error or ok for them to read.
 */
class RemoteFileSystem(
    private val rpc: DeviceSession,
) : FileUploadApi {
    // Set once the device reports that directory write-access checks are not
    // supported; later checks then fail without another round-trip.
    @Volatile
    private var sessionDisabled: Boolean = false

    /**
     * Guards copyRequests, which is touched both by copy() and by incoming CopyProgress frames.
     */
    private val mutex = Mutex()

    suspend fun listPath(request: ListPathRequest): Result<List<FileMetadata>> {
        val requestBytes = g39.b.b(ListPathRequest.serializer(), request)
        val payload = rpc.request("ListPath", requestBytes)
        val result = if (!payload.isSuccess()) {
            Result.failure(DeviceSession.toException(payload))
        } else {
            val envelope = g39.b.a(RpcResult.serializer(), payload.payload)
            if (!envelope.success) {
                Result.failure(RequestFailedException(envelope.message.ifEmpty { "Unknown error" }))
            } else {
                runCatching {
                    g39.b.a(
                        MapSerializer(
                            PairSerializer(SourceType.serializer(), String.serializer()),
                            ListSerializer(FileMetadata.serializer())
                        ),
                        envelope.payload
                    )
                }
            }
        }
        // The response maps a (SourceType, String) key to files. The key's parts are stamped onto
        // each entry as its protocol and protocol id.
        val response = result.getOrElse { return Result.failure(it) }
        val requestPath = request.path
        // Entries follow the map's iteration order, then each list's order. An empty map gives an
        // empty list.
        val entries = buildList<FileMetadata> {
            for ((key, files) in response) {
                for (file in files) {
                    // The path is plain concatenation and no separator is added. Example: "/docs/"
                    // + "a.txt" gives "/docs/a.txt".
                    val baseEntry = file.copy(
                        path = requestPath + file.path,
                        protocol = key.first,
                        protocolId = key.second
                    )
                    add(baseEntry)
                }
            }
        }
        return Result.success(entries)
    }

    suspend fun bookmarkUpdate(id: Long, name: String, path: String, type: BookmarkKind?, note: String?): Result<Unit> {
        val request = UpdateBookmarkRequest(id, type, name, path, note)
        val requestBytes = g39.b.b(UpdateBookmarkRequest.serializer(), request)
        val payload = rpc.request("BookmarkUpdate", requestBytes)
        if (!payload.isSuccess()) {
            return Result.failure(DeviceSession.toException(payload))
        }
        val envelope = g39.b.a(RpcResult.serializer(), payload.payload)
        if (!envelope.success) {
            return Result.failure(RequestFailedException(envelope.message.ifEmpty { "Unknown error" }))
        }
        return runCatching {
            g39.b.a(li0.a, envelope.payload)
        }
    }

    @JvmName("bookmarkList")
    suspend fun bookmarkList(): Result<List<DrawerBookmark>> {
        val request = EmptyRequest()
        val requestBytes = g39.b.b(EmptyRequest.serializer(), request)
        val payload = rpc.request("BookmarkList", requestBytes)
        if (!payload.isSuccess()) {
            return Result.failure(DeviceSession.toException(payload))
        }
        val envelope = g39.b.a(RpcResult.serializer(), payload.payload)
        if (!envelope.success) {
            return Result.failure(RequestFailedException(envelope.message.ifEmpty { "Unknown error" }))
        }
        val value = runCatching {
            g39.b.a(ListSerializer(DrawerBookmark.serializer()), envelope.payload)
        }.getOrElse { return Result.failure(it) }
        return Result.success(value)
    }

    suspend fun bookmarkCreate(name: String, path: String, type: BookmarkKind, note: String?): Result<Unit> {
        val request = BookmarkCreateRequest(name, path, type, note)
        val requestBytes = g39.b.b(BookmarkCreateRequest.serializer(), request)
        val payload = rpc.request("BookmarkCreate", requestBytes)
        if (!payload.isSuccess()) {
            return Result.failure(DeviceSession.toException(payload))
        }
        val envelope = g39.b.a(RpcResult.serializer(), payload.payload)
        if (!envelope.success) {
            return Result.failure(RequestFailedException(envelope.message.ifEmpty { "Unknown error" }))
        }
        return runCatching {
            g39.b.a(li0.a, envelope.payload)
        }
    }

    suspend fun bookmarkDelete(id: Long): Result<Unit> {
        val request = BookmarkDeleteRequest(id)
        val requestBytes = g39.b.b(BookmarkDeleteRequest.serializer(), request)
        val payload = rpc.request("BookmarkDelete", requestBytes)
        if (!payload.isSuccess()) {
            return Result.failure(DeviceSession.toException(payload))
        }
        val envelope = g39.b.a(RpcResult.serializer(), payload.payload)
        if (!envelope.success) {
            return Result.failure(RequestFailedException(envelope.message.ifEmpty { "Unknown error" }))
        }
        return runCatching {
            g39.b.a(li0.a, envelope.payload)
        }
    }

    @JvmName("deleteAll")
    suspend fun deleteAll(paths: List<String>): Result<List<Boolean>> {
        val request = DeleteFilesRequest(paths)
        val requestBytes = g39.b.b(DeleteFilesRequest.serializer(), request)
        val payload = rpc.request("Delete", requestBytes)
        val result = if (!payload.isSuccess()) {
            Result.failure(DeviceSession.toException(payload))
        } else {
            val envelope = g39.b.a(RpcResult.serializer(), payload.payload)
            if (!envelope.success) {
                Result.failure(RequestFailedException(envelope.message.ifEmpty { "Unknown error" }))
            } else {
                runCatching {
                    g39.b.a(ListSerializer(RpcResult.serializer()), envelope.payload)
                }
            }
        }
        return collectResults(result)
    }

    /** One answer per path: the item's decoded Boolean, or false for an item the device failed. */
    private fun collectResults(result: Result<List<RpcResult>>): Result<List<Boolean>> =
        result.mapCatching { items -> items.map { it.success && g39.b.a(li0.a, it.payload) as Boolean } }

    override suspend fun getMetadata(path: String): Result<FileMetadata> {
        val request = PathRequest(path)
        val requestBytes = g39.b.b(PathRequest.serializer(), request)
        val payload = rpc.request("GetFileByPath", requestBytes)
        if (!payload.isSuccess()) {
            return Result.failure(DeviceSession.toException(payload))
        }
        val envelope = g39.b.a(RpcResult.serializer(), payload.payload)
        if (!envelope.success) {
            return Result.failure(RequestFailedException(envelope.message.ifEmpty { "Unknown error" }))
        }
        return runCatching {
            g39.b.a(FileMetadata.serializer(), envelope.payload)
        }
    }

}
