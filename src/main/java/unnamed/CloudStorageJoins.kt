package unnamed

import java.io.File
import java.io.RandomAccessFile

/** A file or folder of a cloud store, as [AbstractCloudStorage] and its stores hand it around. */
typealias StorageItem = CloudStorageNode

/** A storage reference of the fields given; the others are empty. */
fun ItemMetadata(
    referenceId: String = "",
    parentId: String = "",
    ancestorId: String = "",
    ancestorPath: String = "",
    content: DirectoryClassification? = null,
): StorageReference = StorageReference(referenceId, parentId, ancestorId, ancestorPath, content)

/** The same reference with the ids given; its ancestor and content stay. */
fun StorageReference.copy(
    referenceId: String = this.referenceId,
    parentId: String = this.parentId,
): StorageReference = StorageReference(referenceId, parentId, ancestorId, ancestorPath, content)

/** The store's reference to the item, the same as [ItemPath.storageReference]. */
val ItemPath.metadata: StorageReference? get() = storageReference

/** A listed entry by the names of its fields; a cloud store records no creation time. */
fun NetworkFileEntry(
    name: String,
    path: String,
    isDirectory: Boolean,
    size: Long,
    updatedDate: Long,
    isHidden: Boolean,
    isSymbolicLink: Boolean,
    isSymbolicLinkKnown: Boolean,
    reference: StorageReference?,
): NetworkFileEntry = NetworkFileEntry(name, path, isDirectory, size, 0L, updatedDate, isHidden, isSymbolicLink, isSymbolicLinkKnown, reference)

/** The path component check of the cloud stores: the endpoints' rule for names. */
object ChannelMessage {
    @JvmStatic
    fun isForbiddenSegment(segment: String): Boolean = EndpointPaths.isInvalidName(segment)
}

/** The language the texts are shown in. */
object LocaleUtil {
    @JvmStatic
    fun getLanguageCode(): String = AppUtil.getLanguageCode()
}

/** Downloads into a local file: the content handed to the writer goes to its position in the file. */
object StreamBridge {
    suspend fun relay(
        target: String,
        progress: SuspendBiFunction,
        block: suspend (ContentFunction2) -> Result<Boolean>,
    ): Result<Boolean> = HttpTransfers.runWithTarget(target, progress, block)
}

/**
 * Uploads from a local file: [fetchWithDelay] hands its block the length to send, the file's
 * content as the stores read it (bytes into the given buffer from the given position, the count
 * read or -1 at the end) and a progress callback that tells [progress] (bytes sent, length).
 */
object LocalUploadSource {
    suspend fun <T> fetchWithDelay(
        localPath: String,
        size: Long,
        progress: SuspendBiFunction,
        block: suspend (Long, SuspendBiFunction, Transformer) -> Result<T>,
    ): Result<T> {
        val file = File(localPath)
        val length = if (size >= 0L) size else file.length()
        return RandomAccessFile(file, "r").use { input ->
            val content = object : SuspendBiFunction {
                override fun invoke(p1: Any?, p2: Any?): Any {
                    val buffer = p1 as ByteArray
                    input.seek((p2 as Number).toLong())
                    return input.read(buffer, 0, buffer.size)
                }
            }
            val sent = object : Transformer {
                override fun transform(value: Any?): Any? = progress.invoke(value, length)
            }
            block(length, content, sent)
        }
    }
}

/** The content of a new file: zero bytes, as many as asked for. */
class ZeroFillSource : SuspendBiFunction {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val buffer = p1 as ByteArray
        buffer.fill(0)
        return buffer.size
    }
}

/**
 * The progress callback of an empty file's upload, under the arity and kind the call gives it:
 * there is nothing to report.
 */
class UploadCallbackOptions(arity: Int, kind: Int) : Transformer {
    override fun transform(value: Any?): Any? = Unit
}
