/*
 * Binds a queue entry and upload client so a chunk read can run as a two-argument callable; each
 * call goes to FileCopier.pollTaskStatus.
 */
package unnamed

import java.io.Serializable

class ChunkReader3(
    val entry: Input,
    val client: FileUploadApi,
) : f75(3, BitSpread::class.java,
    "readChunk",
    "copyRecoverableLargeFileQueueEntry_sCOTV0A\$readChunk(Lcom/teldalor/ui/state/main/TaskRuntimeQueueEntry;Lcom/teldalor/service/file/DeviceFileClient;JJLkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0), ContentFunction2 {

    /**
     * Both arguments must be Numbers or the cast throws; they are widened to Long before the read.
     */
    override suspend fun invoke(offset: Any, length: Any): Any {
        return readChunk((offset as Number).toLong(), (length as Number).toLong())
    }

    suspend fun readChunk(offset: Long, length: Long): Serializable {
        return FileCopier.pollTaskStatus(entry, client, offset, length)
    }
}
