/*
 * Copies bytes from the stream into the receiving consumer. It first discards initialSkip bytes,
 * then writes at most remainingLimit bytes, or everything up to end of stream when the limit is
 * null. The stream is closed afterwards.
 */
package unnamed

import java.io.InputStream

private suspend fun ByteConsumer.copyStream(
    input: InputStream,
    initialSkip: Long,
    remainingLimit: Long?
) {
    input.use {
        var remainingSkip = initialSkip
        // skip() may return 0 before the end of the stream, so fall back to read()
        while (remainingSkip > 0L) {
            val skipped = input.skip(remainingSkip)
            when {
                skipped > 0L -> remainingSkip -= skipped
                input.read() != -1 -> remainingSkip--
                else -> break
            }
        }

        val buffer = ByteArray(8192)
        var remainingLimit = remainingLimit
        while (remainingLimit == null || remainingLimit > 0L) {
            val maxRead = if (remainingLimit == null) {
                buffer.size
            } else {
                // With 10000 bytes left, the first read asks for 8192 and the next for 1808.
                minOf(buffer.size.toLong(), remainingLimit).toInt()
            }
            val read = input.read(buffer, 0, maxRead)
            // End of stream (-1) stops copying early, even if the limit is not reached.
            if (read <= 0) break
            write(buffer, 0, read)
            if (remainingLimit != null) remainingLimit -= read
        }
    }
}
