package unnamed

import java.util.Arrays

class ByteRangeCopier {
    fun a(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        // The end index is exclusive. With offset 2 and length 3 the result holds bytes 2..4, and
        // any range past the end is padded with zeros.
        return Arrays.copyOfRange(bytes, offset, length + offset)
    }
}
