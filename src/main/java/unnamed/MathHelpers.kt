package unnamed

import kotlin.math.roundToInt

object MathHelpers {
    /** The nearest whole number, halves rounded up. */
    @JvmStatic
    fun round(value: Double): Int = value.roundToInt()
}
