package unnamed

class ScaleFactorCalculator {
    fun c(srcSize: Long, dstSize: Long): Long {
        val scale = p91.u(srcSize, dstSize)
        val bits = java.lang.Float.floatToRawIntBits(scale)
        // The float's raw bits are stored in both the high and low 32 bits. The mask keeps a set
        // sign bit from spreading into the high word. For example, 1.0f gives
        // 0x3F8000003F8000003F800000 would be wrong; it gives 0x3F8000003F800000.
        return (bits.toLong() shl 32) or (bits.toLong() and 0xffffffffL)
    }
}
