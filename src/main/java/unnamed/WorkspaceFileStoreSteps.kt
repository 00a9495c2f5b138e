@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/*
 * The checks and the disk steps of WorkspaceFileStore, the guarded file operations of the device session
 * server. A step runs on the IO dispatcher and gives its outcome as a Result; a failed step is a
 * failure of its item only.
 */

/** A workspace root (the session token) that the access checker does not know. */
class WorkspacePathException(message: String) : IllegalArgumentException(message)

/** Reads a range of a file: the request of a read stream. */
data class TextRequest(val path: String, val start: Long, val end: Long)

/** The checked range of a read: start and end in the file, the span's size and the path. */
data class FileInfo(val start: Long, val end: Long, val size: Long, val path: String)

/** Writes length bytes at offset into a file of the declared size (size, or sizeText when given). */
data class PageRange(val path: String, val sizeText: String, val size: Long, val start: Long, val length: Long, val offset: Long)

/** The checked write: the file's declared size, where and how much is written, and the path. */
data class WriteInfo(val size: Long, val offset: Long, val length: Long, val path: String)

/** One path of a batch with the index of its answer. */
data class PendingWrite(val index: Int, val path: String)

/** The parallelism of a batch: first and highest count, queue size, and the ceiling of its source. */
class DecodeConfig(
    @JvmField val initialParallelism: Int,
    @JvmField val maxParallelism: Int,
    @JvmField val queueCapacity: Int,
    @JvmField val parallelismLimit: Int,
)

/** The entries of a rename request, as WorkspaceFileStore reads them. */
val RenameRequest.items: List<RenameInfo>
    get() = renameInfos as List<RenameInfo>

/** The folder that holds the entry to rename. */
val RenameInfo.directory: String
    get() = path

/** The folder of the entry a request names. */
val PathAndNameRequest.directory: String
    get() = path

/** The entry marked as read from a source (for a device, the id of this device). */
fun FileSimpleInfo.copy(source: SourceType, deviceId: String): FileSimpleInfo = copy(protocol = source, protocolId = deviceId)

fun FileDetails.copy(source: SourceType, deviceId: String): FileDetails = copy(file = file.copy(source, deviceId))

/** Whether a write of length bytes at offset stays inside a file of size bytes. */
object RangeMath {
    fun fits(size: Long, offset: Long, length: Long): Boolean = length <= size && offset <= size - length
}

object FileInfoReader {
    /** The entry at path, or a failure when nothing is there. */
    fun read(path: String): Result<FileSimpleInfo> = statLocalFile(path)

    /** The entry with the free space of its volume and whether it can be written. */
    fun details(path: String): Result<FileDetails> = read(path).map { FileDetails(it, File(path).usableSpace, File(path).canWrite()) }
}

object DirectoryOps {
    /**
     * Whether files can be written in the folder at path: a probe file is created in it and
     * deleted again; true when both work.
     */
    fun delete(path: String): Boolean {
        val probe = File(path, ".teldalor-write-probe-" + System.nanoTime())
        return try {
            probe.createNewFile() && probe.delete()
        } catch (e: IOException) {
            false
        }
    }
}

/** The precheck of a read by path: kinds 2 and 3 ask for a path that is not empty. */
class PathCheck(val path: String, val kind: Int) : ActionCallback {
    override fun invoke(): Any? =
        if (path.isEmpty()) Result.failure<Unit>(IllegalArgumentException(ErrorMessages.emptyPath())) else Result.success(Unit)
}

/** The precheck of a read by folder and name: both given, and the name a single valid name. */
class RequestCheck(val request: PathAndNameRequest, val kind: Int) : ActionCallback {
    override fun invoke(): Any? = when {
        request.path.isBlank() -> Result.failure<Unit>(IllegalArgumentException(ErrorMessages.emptyPath()))
        !WorkspaceFileStore.isValidName(request.name) -> Result.failure<Unit>(IllegalArgumentException(ErrorMessages.invalidNameError()))
        else -> Result.success(Unit)
    }
}

private fun <T> outcome(block: () -> T): Result<T> = try {
    Result.success(block())
} catch (e: java.util.concurrent.CancellationException) {
    throw e
} catch (e: Exception) {
    Result.failure(e)
}

/** A read that WorkspaceFileStore runs through TransformerTask: its Result is the read's outcome. */
private fun reader(read: () -> Result<*>): Transformer = object : Transformer {
    override fun transform(value: Any?): Any? = read()
}

/** Kind 0: the entry at the request's path; kind 1: its details. */
fun TextReadTask(request: PathRequest, completion: Continuation<*>?, kind: Int): Transformer =
    reader { if (kind == 0) FileInfoReader.read(request.path) else FileInfoReader.details(request.path) }

/** Kind 8: the entry of the request's name in its folder. */
fun ContentReadTask(request: PathAndNameRequest, completion: Continuation<*>?, kind: Int): Transformer =
    reader { FileInfoReader.read(File(request.path, request.name).path) }

/** Kind 0: the details of the entry at path; kind 1: the entry. */
fun PathReadTask(kind: Int, completion: Continuation<*>?, path: String): Transformer =
    reader { if (kind == 0) FileInfoReader.details(path) else FileInfoReader.read(path) }

/** Runs a read (kind 2 for details, 3 for entries) and gives its Result. */
fun <T> TransformerTask(kind: Int, completion: Continuation<*>?, read: Transformer): suspend CoroutineScope.() -> Result<T> = {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> read.transform(continuation) } as Result<T>
}

/** Kind 0 creates an empty file at path; kind 1 deletes the file or folder at path. */
fun PathTask(kind: Int, completion: Continuation<*>?, path: String): suspend CoroutineScope.() -> Result<Any?> = {
    if (kind == 0) LocalFiles.createEmpty(path) else LocalFiles.delete(path)
}

/** Kind 11: the entry a range read names; kind 12: renames an entry inside its folder. */
fun <T> RequestTask(request: Any, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Result<T> = {
    (if (kind == 11) {
        FileInfoReader.read((request as TextRequest).path)
    } else {
        val info = request as RenameInfo
        LocalFiles.rename(info.path, info.oldName, info.newName)
    }) as Result<T>
}

/** Kind 23 appends the request's text to its file (created when missing); kind 24 reads a file's lines. */
fun IoRequestTask(request: Any, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Result<Any?> = {
    outcome {
        if (kind == 23) {
            val append = request as AppendToFileRequest
            checkLocalWrite(append.path)?.getOrThrow()
            FileOutputStream(append.path, true).use { it.write(append.content.encodeToByteArray()) }
            true
        } else {
            File((request as ReadFileLinesRequest).path).readLines()
        }
    }
}

/** Kind 3: creates the folder of one batch item and puts its outcome in the item's place of results. */
internal fun BatchWriteTask(store: WorkspaceFileStore, counter: Counter, results: MutableList<Result<Any?>?>, completion: Continuation<*>?, kind: Int): suspend (PendingWrite) -> Unit = { item ->
    val outcome = checkLocalWrite(item.path) ?: runFileAction({ makeDirectory(item.path) }, { directoryExists(item.path) })
    synchronized(results) {
        results[item.index] = outcome
        counter.value++
    }
}

object BatchRunner {
    /**
     * Runs action on every item on the IO dispatcher, at most as many at once as both the settings'
     * highest parallelism and the limiter's count allow, and returns when all are done.
     */
    suspend fun <T> runAll(items: List<T>, settings: DecodeConfig, limiter: ActionCallback, action: suspend (T) -> Unit) {
        val permits = Semaphore(maxOf(1, minOf(settings.maxParallelism, (limiter.invoke() as Number).toInt())))
        coroutineScope {
            for (item in items) {
                launch(kotlinx.coroutines.Dispatchers.IO) { permits.withPermit { action(item) } }
            }
        }
    }
}
