package unnamed

import kotlin.math.sqrt

/**
 * Arithmetic on two floats packed in a Long the way Compose packs an Offset: x in the high 32
 * bits, y in the low 32 bits.
 */
object Vec2 {
    private fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    private fun y(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

    private fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun plus(a: Long, b: Long): Long = pack(x(a) + x(b), y(a) + y(b))

    @JvmStatic
    fun minus(a: Long, b: Long): Long = pack(x(a) - x(b), y(a) - y(b))

    @JvmStatic
    fun times(v: Long, factor: Float): Long = pack(x(v) * factor, y(v) * factor)

    @JvmStatic
    fun div(v: Long, divisor: Float): Long = pack(x(v) / divisor, y(v) / divisor)

    /** The length of the vector. */
    @JvmStatic
    fun distance(v: Long): Float {
        val dx = x(v)
        val dy = y(v)
        return sqrt(dx * dx + dy * dy)
    }
}
