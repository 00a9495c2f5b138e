package unnamed

import androidx.compose.ui.graphics.Color

/** Converts packed colors of one color space into another, by the real [Color.convert]. */
class ColorConnector(@JvmField val source: la1, @JvmField val target: la1) {

    fun transform(value: Long): Long = Color(value.toULong()).convert(target.real).value.toLong()
}
