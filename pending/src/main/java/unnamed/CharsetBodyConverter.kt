/*
 * Converts message bodies in both directions. On receive it decodes JSON from a byte channel, but
 * only for UTF-8 input whose target type is SliceableSequence. On send it writes a cached
 * per-charset buffer, lets the source encode through an EncodeBlock, then writes the second
 * buffer.
 */
package unnamed

import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset

internal class CharsetBodyConverter(private val client: JsonCodec) {

    private val encoderCache = mutableMapOf<Charset, EncoderBuffers>()

    @Throws(ChainedException::class)
    suspend fun receiveAs(charset: Charset, typeInfo: TypeInfo, body: ByteReadChannel): Any? {

        // Any other charset or target type falls through to null, so callers must treat null as
        // not handled.
        if (charset == Utf8Charset && typeInfo.classifier == SliceableSequence::class) {
            try {
                return decodeJsonStream(client, body, typeInfo)
            } catch (cause: Throwable) {
                throw ChainedException("Illegal input: ${cause.message}", cause)
            }
        }

        return null
    }

    suspend fun encodeBody(source: ReadContext, serializer: ValueSerializer, charset: Charset, channel: DeferredJob) {
        val buffers = encoderCache.getOrPut(charset) { EncoderBuffers(charset) }
        val (inputBuffer, output) = buffers

        channel.writeFully(inputBuffer, 0, inputBuffer.size)

        val block = EncodeBlock(channel, buffers, this, serializer, charset)
        source.consume(block)

        channel.writeFully(output, 0, output.size)
    }

}
