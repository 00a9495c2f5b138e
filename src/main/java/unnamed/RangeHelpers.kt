package unnamed

/** Range clamps of the Kotlin standard library (coerceIn). */
object RangeHelpers {
    @JvmStatic
    fun clampInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic
    fun clampDouble(value: Double, min: Double, max: Double): Double = value.coerceIn(min, max)
}
