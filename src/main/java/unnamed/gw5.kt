package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A vector icon builder (short name). The icons the app builds are material icons, named by the
 * builder ("Filled.ColorLens", "AutoMirrored.Filled.Login"...): [e] gives the real icon of that name
 * from the material icons library; a name that is none of them is built from the paths added with
 * [d] by the real [ImageVector.Builder].
 *
 * The values: name, default width and height (dp), viewport width and height, tint color (packed)
 * and tint blend mode, auto mirror; bits 5 and 6 of [mask] take the default tint color and blend
 * mode in place of the given ones.
 */
class gw5(
    @JvmField val name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long = Color.Unspecified.value.toLong(),
    tintBlendMode: Int = IconInterop.SRC_IN,
    autoMirror: Boolean = false,
    mask: Int = 0,
) {
    @JvmField
    val real: ImageVector.Builder = IconInterop.builder(
        name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
        tintColor, (mask and 32) == 0, tintBlendMode, (mask and 64) == 0, autoMirror,
    )

    /** The icon. */
    fun e(): hw5 = hw5(IconInterop.materialIcon(name) ?: real.build())

    companion object {
        /** Adds a path of the given nodes, fill type and fill brush. */
        @JvmStatic
        fun d(builder: gw5, nodes: List<*>, fillType: Int, fill: eta?) {
            IconInterop.addPath(builder.real, nodes, fillType, fill?.real)
        }
    }
}
