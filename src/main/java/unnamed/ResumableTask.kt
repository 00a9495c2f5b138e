package unnamed

import java.util.Arrays

/**
 * Writes [size] bytes that [source] fills in to an NFS 4 file opened for writing, in blocks of
 * [NfsLegacyClient.BLOCK_SIZE], reporting the bytes sent to [progress], then commits them.
 */
internal class ResumableTask(
    private val size: Long,
    private val progress: (Long) -> Unit,
    private val source: suspend (ByteArray) -> Int,
    private val client: NfsV4Client,
) {
    suspend fun execute(request: ReadRequest) {
        val verifier = Holder()
        client.writeChunks(size, progress, source) { offset: Long, buffer: ByteArray ->
            var sent = 0
            while (sent < buffer.size) {
                val data = buffer.copyOfRange(sent, buffer.size)
                val written = Counter()
                // WRITE, unstable; its answer: count, stability and the server's write verifier
                client.sendCompound(
                    arrayOf(
                        NfsV4Client.fileHandleOperation(request.fileHandle),
                        CompoundOperation(38, { writer ->
                            writer.writeFixedOpaque(request.stateId)
                            writer.writeHyper(offset + sent)
                            writer.writeInt(0)
                            writer.writeOpaque(data)
                        }, { reader ->
                            written.value = reader.readInt()
                            val stability = reader.readInt()
                            if (stability < 0 || stability > 2) {
                                error("Invalid NFSv4 write stability")
                            }
                            val current = reader.readFixedOpaque(8)
                            val previous = verifier.value as ByteArray?
                            if (previous != null && !Arrays.equals(previous, current)) {
                                error("NFS server restarted during an unstable write")
                            }
                            verifier.value = current
                        }),
                    ),
                )
                if (written.value <= 0 || written.value > data.size) {
                    error("Invalid NFSv4 write length")
                }
                sent += written.value
            }
        }
        val expected = verifier.value as ByteArray? ?: return
        // COMMIT of the whole file; a changed verifier means unstable writes may be lost.
        client.sendCompound(
            arrayOf(
                NfsV4Client.fileHandleOperation(request.fileHandle),
                CompoundOperation(5, { writer ->
                    writer.writeHyper(0L)
                    writer.writeInt(0)
                }, { reader ->
                    if (!Arrays.equals(reader.readFixedOpaque(8), expected)) {
                        error("NFS write commit verifier changed")
                    }
                }),
            ),
        )
    }
}
