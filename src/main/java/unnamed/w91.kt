package unnamed

import androidx.compose.ui.graphics.Color

/**
 * A color (short name): the real [Color] as its packed value [a]. The companion holds the named
 * colors as packed values and the color's functions over packed values.
 */
class w91(@JvmField val a: Long) {
    companion object {
        /** Black. */
        @JvmField
        val b: Long = Color.Black.value.toLong()

        /** Transparent. */
        @JvmField
        val f: Long = Color.Transparent.value.toLong()

        /** Unspecified. */
        @JvmField
        val g: Long = Color.Unspecified.value.toLong()

        /** The class's stability marker as the Compose compiler writes it (0: stable). */
        @JvmField
        val h: Int = 0

        private fun real(packed: Long) = Color(packed.toULong())

        /** The color with the given alpha. */
        @JvmStatic
        fun c(color: Long, alpha: Float): Long = real(color).copy(alpha = alpha).value.toLong()

        @JvmStatic
        fun d(color: Long): Float = real(color).alpha

        @JvmStatic
        fun e(color: Long): Float = real(color).blue

        @JvmStatic
        fun g(color: Long): Float = real(color).green

        @JvmStatic
        fun h(color: Long): Float = real(color).red

        /** The color as text. */
        @JvmStatic
        fun i(color: Long): String = real(color).toString()
    }
}
