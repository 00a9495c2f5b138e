/*
 * Uploads a byte array to target through session.l2.p0 in pieces of at most 4 MiB. After each
 * accepted piece it advances the shared uploadedBytes and chunkIndex refs and calls onProgress.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ChunkedUploader(
    val uploadedBytes: Ref.LongRef,
    val totalSize: Long,
    val session: NfsClientSession,
    val target: String,
    val chunkIndex: Ref.LongRef,
    val onProgress: v65
) : lx4 {
    override suspend fun k(p3: Any?) {
        upload(p3 as ByteArray)
    }

    suspend fun upload(messageData: ByteArray) {
        if(messageData.isEmpty()) {
            return
        }
        // Rejects data that would run past totalSize before anything is sent: with 900 bytes
        // already sent, 200 more and a totalSize of 1000, the sum of 1100 throws.
        if (uploadedBytes.element + messageData.size > totalSize) {
            val strings = LocalizedStrings.b.get(k77.w()) as ErrorMessages?
            throw IllegalArgumentException(strings?.T3() ?: ErrorMessages.WQ)
        }

        // Send the data in chunks of at most 4 MiB
        var start = 0
        var result: Any? = null
        while (true) {
            if (start >= messageData.size) {
                return
            }
            val chunkEnd = Math.min(start + 0x400000, messageData.size)

            // A message of at most 0x400000 bytes, such as 3 MiB, is sent as the same array
            // without slicing. A 10 MiB message goes out as pieces of 4, 4 and 2 MiB.
            val isFullChunk = (start == 0 && chunkEnd == messageData.size)

            val newBuf: ByteArray = if(isFullChunk) {
                messageData
            } else {
                y30.x0(messageData, start, chunkEnd)
            }

            // The offset and index passed here are the counts before this piece, because they
            // advance only after p0 accepts it.
            result = session.l2.p0(
                target, totalSize, newBuf, uploadedBytes.element, chunkIndex.element
            )

            if (result is ik9 || !(result as Boolean)) {
                break
            }

            uploadedBytes.element += newBuf.size
            chunkIndex.element += 1
            onProgress.e(uploadedBytes.element, totalSize)
            start = chunkEnd
        }

        // Reached only after an ik9 or false result. The throwable from jk9.b is thrown, or else
        // an Exception with the localized text.
        throw jk9.b(result) ?: Exception(
            (LocalizedStrings.b.get(k77.w()) as ErrorMessages?)?.let {
                when (it.a) {
                    0 -> ErrorMessages.oN
                    else -> ErrorMessages.sO0
                }
            } ?: ErrorMessages.oN
        )
    }
}
