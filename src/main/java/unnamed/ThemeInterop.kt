package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * The app's theme in calls plain Java cannot make itself: colors are packed longs and text units
 * packed (sp or em in the high word, the value's float bits in the low word; 0 unspecified).
 */
object ThemeInterop {
    /**
     * The app's theme around [content] (a composable lambda of the tree): the material3 theme
     * (dark or light as the system is) and the app's theme local filled from it.
     */
    @Composable
    @JvmStatic
    fun appTheme(content: Any) {
        val dark = isSystemInDarkTheme()
        MaterialTheme(colorScheme = remember(dark) { if (dark) darkColorScheme() else lightColorScheme() }) {
            val colorScheme = MaterialTheme.colorScheme
            val typography = MaterialTheme.typography
            val shapes = MaterialTheme.shapes
            val theme = remember(colorScheme, typography, shapes) { AppTheme(colorScheme, typography, shapes) }
            CompositionLocalProvider(ThemeKey.LOCAL provides theme) {
                ComposeBridge.invokeSlot(content, currentComposer, 0)
            }
        }
    }

    /** The app's theme where none is provided: the material3 defaults. */
    @JvmStatic
    fun defaultTheme(): AppTheme = AppTheme(lightColorScheme(), Typography(), Shapes())

    private fun textUnit(packed: Long): TextUnit {
        val value = java.lang.Float.intBitsToFloat(packed.toInt())
        return when (packed ushr 32) {
            1L -> TextUnit(value, TextUnitType.Sp)
            2L -> TextUnit(value, TextUnitType.Em)
            else -> TextUnit.Unspecified
        }
    }

    /** A copy of [style] with each value whose flag is set. */
    @JvmStatic
    fun copyStyle(
        style: TextStyle,
        color: Long, useColor: Boolean,
        fontSize: Long, useFontSize: Boolean,
        fontWeight: FontWeight?, useFontWeight: Boolean,
        fontFamily: FontFamily?, useFontFamily: Boolean,
        letterSpacing: Long, useLetterSpacing: Boolean,
        lineHeight: Long, useLineHeight: Boolean,
        textIndent: TextIndent?, useTextIndent: Boolean,
    ): TextStyle = style.copy(
        color = if (useColor) Color(color.toULong()) else style.color,
        fontSize = if (useFontSize) textUnit(fontSize) else style.fontSize,
        fontWeight = if (useFontWeight) fontWeight else style.fontWeight,
        fontFamily = if (useFontFamily) fontFamily else style.fontFamily,
        letterSpacing = if (useLetterSpacing) textUnit(letterSpacing) else style.letterSpacing,
        lineHeight = if (useLineHeight) textUnit(lineHeight) else style.lineHeight,
        textIndent = if (useTextIndent) textIndent else style.textIndent,
    )
}
