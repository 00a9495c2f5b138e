package unnamed;

/**
 * A text style (short name): holds the real {@link androidx.compose.ui.text.TextStyle}.
 */
public final class oac extends TextAppearance implements ResolvedStyle, TextStyleSpec, TextStyleValue {
    public oac(androidx.compose.ui.text.TextStyle real) {
        super(real);
    }

    /**
     * A copy of a text style (the text style's copy with defaults): each value whose bit in the
     * mask is clear replaces the style's own (bits of the text style's parameter list: 0 color,
     * 1 font size, 2 font weight, 5 font family, 7 letter spacing, 17 line height, 18 text indent).
     * Colors are packed colors and sizes packed text units.
     */
    public static oac a(Object style, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, long lineHeight, Object textIndent, int mask) {
        Object weight = ComposeBridge.unwrap(fontWeight);
        return new oac(ThemeInterop.copyStyle((androidx.compose.ui.text.TextStyle) ComposeBridge.unwrap(style),
                color, (mask & 1) == 0,
                fontSize, (mask & 2) == 0,
                weight == null || weight instanceof androidx.compose.ui.text.font.FontWeight ? (androidx.compose.ui.text.font.FontWeight) weight : UiText.fontWeight(weight), (mask & 4) == 0,
                (androidx.compose.ui.text.font.FontFamily) ComposeBridge.unwrap(fontFamily), (mask & 32) == 0,
                letterSpacing, (mask & 128) == 0,
                lineHeight, (mask & (1 << 17)) == 0,
                (androidx.compose.ui.text.style.TextIndent) ComposeBridge.unwrap(textIndent), (mask & (1 << 18)) == 0));
    }
}
