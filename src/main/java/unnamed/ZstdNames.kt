package unnamed

import com.squareup.zstd.ZstdCompressor
import com.squareup.zstd.ZstdDecompressor
import com.squareup.zstd.getErrorName
import java.io.IOException

/**
 * Input bytes taken by the last decompressStream call.
 */
var ZstdDecompressor.c: Int
    get() = inputBytesProcessed
    set(value) {
        inputBytesProcessed = value
    }

/**
 * Output bytes written by the last decompressStream call.
 */
var ZstdDecompressor.d: Int
    get() = outputBytesProcessed
    set(value) {
        outputBytesProcessed = value
    }

/**
 * Decompresses input[inputStart, inputEnd) into the whole of output. The result is 0 once a frame
 * is complete, else a hint for the next input size; errors are told by getErrorName.
 */
fun ZstdDecompressor.b(inputEnd: Int, inputStart: Int, output: ByteArray, input: ByteArray): Long =
    decompressStream(output, output.size, 0, input, inputEnd, inputStart)

/**
 * Input bytes taken by the last compressStream2 call.
 */
var ZstdCompressor.c: Int
    get() = inputBytesProcessed
    set(value) {
        inputBytesProcessed = value
    }

/**
 * Output bytes written by the last compressStream2 call.
 */
var ZstdCompressor.d: Int
    get() = outputBytesProcessed
    set(value) {
        outputBytesProcessed = value
    }

/**
 * Compresses input[inputStart, inputEnd) into the whole of output with the given end directive
 * (0 continue, 1 flush, 2 end).
 */
fun ZstdCompressor.b(output: ByteArray, inputEnd: Int, inputStart: Int, input: ByteArray, mode: Int): Long =
    compressStream2(output, output.size, 0, input, inputEnd, inputStart, mode)

object ZstdErrors {
    /**
     * Throws when a zstd result code is an error code; any other value passes.
     */
    @JvmStatic
    fun check(result: Long, operation: String) {
        val name = getErrorName(result)
        if (name != null) {
            throw IOException("zstd $operation failed: $name")
        }
    }
}

fun requireOwnedZstdResult(result: Long, operation: String) {
    ZstdErrors.check(result, operation)
}
