/*
 * Reads a whole regular file over NFSv4 and passes each chunk to the writer along with the file's
 * total size. A first compound fetches the attributes to check the file type and, when
 * expectedSize is non-negative, to check that the size matches. READ compounds then advance by the
 * bytes received until the server reports EOF, and the running total must equal the size.
 */
package unnamed

internal class NfsReadTask(
    private val client: NfsV4Client,
    private val expectedSize: Long,
    private val writer: suspend (ByteArray, Long) -> Result<Unit>,
) {
    suspend fun execute(request: ReadRequest) {
        var attributes: NfsFileAttributes? = null
        client.sendCompound(
            arrayOf(
                NfsV4Client.fileHandleOperation(request.handle),
                client.getOperation { attributes = it as NfsFileAttributes },
            )
        )
        val info = checkNotNull(attributes)
        // 1 is the NFSv4 regular file type
        if (info.type != 1) error("NFS source is not a regular file")

        val fileSize = info.size
        // A negative expectedSize skips the size check.
        if (expectedSize >= 0L && fileSize != expectedSize) {
            error("NFS file size changed")
        }

        var totalRead = 0L
        var eof = false
        while (!eof) {
            var readData = ByteArray(0)

            client.sendCompound(
                arrayOf(
                    NfsV4Client.fileHandleOperation(request.handle),
                    // 25 is the NFSv4 READ operation
                    CompoundOperation(
                        25,
                        { encoder -> request.encodeReadArguments(encoder, totalRead) },
                        { decoder ->
                            eof = decoder.readBoolean()
                            readData = decoder.readOpaque(65536)
                        },
                    ),
                )
            )

            val data: ByteArray = readData
            // An empty reply without EOF would repeat the same offset forever. A reply longer than
            // the bytes left would go past the size read from the attributes.
            if (
                data.size > fileSize - totalRead ||
                (data.isEmpty() && !eof)
            ) {
                error("Invalid NFSv4 read length")
            }

            // An empty file still gets one writer call with an empty array.
            if (data.isNotEmpty() || fileSize == 0L) {
                writer(data, fileSize).getOrThrow()
            }

            totalRead += readData.size.toLong()
        }
        if (totalRead != fileSize) error("NFSv4 read ended early")
    }
}
