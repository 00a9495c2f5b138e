package unnamed

import androidx.compose.ui.graphics.toArgb

/** The primary colors of the schemes the app's theme uses when no palette of its own is set. */
object DefaultThemeColors {
    @JvmField
    val LIGHT = ThemeColor(DefaultColorSchemes.light.primary.toArgb().toLong() and 0xFFFFFFFFL)

    @JvmField
    val DARK = ThemeColor(DefaultColorSchemes.dark.primary.toArgb().toLong() and 0xFFFFFFFFL)
}
