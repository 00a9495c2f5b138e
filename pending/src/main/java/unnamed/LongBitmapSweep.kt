/*
 * Emits every value a LongBitmap holds: extraValues first, then each set bit of lowBits as base
 * plus its index, then each set bit of highBits offset by a further 64, lowest index first.
 */
package unnamed

class LongBitmapSweep(
    private val source: LongBitmap,
) {
    suspend operator fun invoke(scope: CoroutineScope3) {
        val tail = source.extraValues
        tail?.forEach { scope.emit(it) }
        if (source.lowBits != 0L) {
            for (bitIndex in 0 until 64) {
                if ((source.lowBits and (1L shl bitIndex)) != 0L) {
                    scope.emit(source.base + bitIndex)
                }
            }
        }
        if (source.highBits != 0L) {
            for (bitIndex in 0 until 64) {
                if ((source.highBits and (1L shl bitIndex)) != 0L) {
                    // For example, base 10 with bit 2 of highBits set emits 76.
                    scope.emit(source.base + bitIndex + 64L)
                }
            }
        }
    }

}
