package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** Vector icons in calls plain Java cannot make itself (colors are packed longs). */
object IconInterop {
    @JvmStatic
    fun solidColor(color: Long): Brush = SolidColor(Color(color.toULong()))

    /** The path fill types in the order of their values. */
    private val fillTypes = listOf(PathFillType.NonZero, PathFillType.EvenOdd)

    @JvmStatic
    fun nonZeroFillType(): Int = fillTypes.indexOf(PathFillType.NonZero)

    /** The blend modes in the order of their values. */
    private val blendModes = listOf(
        BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
        BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
        BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten,
        BlendMode.ColorDodge, BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
        BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color, BlendMode.Luminosity,
    )

    /** The value of the default tint blend mode (source in). */
    @JvmField
    val SRC_IN: Int = blendModes.indexOf(BlendMode.SrcIn)

    @JvmStatic
    fun builder(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, useTintColor: Boolean, tintBlendMode: Int, useTintBlendMode: Boolean, autoMirror: Boolean,
    ): ImageVector.Builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (useTintColor) Color(tintColor.toULong()) else Color.Unspecified,
        tintBlendMode = if (useTintBlendMode) blendModes[tintBlendMode] else BlendMode.SrcIn,
        autoMirror = autoMirror,
    )

    @JvmStatic
    fun addPath(builder: ImageVector.Builder, nodes: List<*>, fillType: Int, fill: Brush?) {
        @Suppress("UNCHECKED_CAST")
        builder.addPath(pathData = nodes as List<PathNode>, pathFillType = pathFillType(fillType), fill = fill)
    }

    private fun pathFillType(value: Int): PathFillType = fillTypes[value]

    /**
     * The material icon of a name such as "Filled.Share" or "AutoMirrored.Filled.Login" (its theme
     * path, then the icon), or null when the icons library has none of that name.
     */
    @JvmStatic
    fun materialIcon(name: String): ImageVector? {
        val parts = name.split('.')
        if (parts.size < 2) return null
        val icon = parts.last()
        val theme = parts.dropLast(1)
        return try {
            val receiver = Class.forName("androidx.compose.material.icons.Icons$" + theme.joinToString("$"))
            val holder = Class.forName("androidx.compose.material.icons." + theme.joinToString(".") { it.lowercase() } + "." + icon + "Kt")
            holder.getMethod("get$icon", receiver).invoke(null, receiver.getField("INSTANCE").get(null)) as ImageVector
        } catch (e: ReflectiveOperationException) {
            null
        }
    }

    /** A material3 icon of a vector, painter or bitmap; [useTint] false takes the content color. */
    @Composable
    @JvmStatic
    fun icon(icon: Any?, contentDescription: String?, modifier: Modifier, tint: Long, useTint: Boolean) {
        val color = if (useTint) Color(tint.toULong()) else LocalContentColor.current
        when (icon) {
            is ImageVector -> Icon(icon, contentDescription, modifier, color)
            is Painter -> Icon(icon, contentDescription, modifier, color)
            is ImageBitmap -> Icon(icon, contentDescription, modifier, color)
            else -> throw IllegalArgumentException("not an icon: $icon")
        }
    }
}
