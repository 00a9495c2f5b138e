package unnamed;

/**
 * The material3 text as the tree calls it: text, modifier, color, font size, font weight, font
 * family, letter spacing, text align, line height, overflow, soft wrap, max lines, min lines and
 * style, with a defaults mask whose bits follow the full material3 parameter list (1 modifier,
 * 2 color, 4 font size, 6 font weight, 7 font family, 8 letter spacing, 10 text align, 11 line
 * height, 12 overflow, 13 soft wrap, 14 max lines, 15 min lines, 17 style).
 */
public final class UiText {
    private UiText() {
    }

    public static void text(Object text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        Object weight = (defaults & (1 << 6)) != 0 ? null : ComposeBridge.unwrap(fontWeight);
        Object family = (defaults & (1 << 7)) != 0 ? null : ComposeBridge.unwrap(fontFamily);
        Object textStyle = (defaults & (1 << 17)) != 0 ? null : ComposeBridge.unwrap(style);
        UiInterop.text(text,
                ComposeBridge.modifier((defaults & 2) != 0 ? null : modifier),
                color, (defaults & 4) == 0,
                (defaults & (1 << 4)) != 0 ? 0L : fontSize,
                weight instanceof androidx.compose.ui.text.font.FontWeight ? (androidx.compose.ui.text.font.FontWeight) weight : fontWeight(weight),
                family instanceof androidx.compose.ui.text.font.FontFamily ? (androidx.compose.ui.text.font.FontFamily) family : null,
                (defaults & (1 << 8)) != 0 ? 0L : letterSpacing,
                (defaults & (1 << 10)) != 0 ? 0 : intValue(ComposeBridge.unwrap(textAlign)),
                (defaults & (1 << 11)) != 0 ? 0L : lineHeight,
                (defaults & (1 << 12)) != 0 ? 1 : overflow,
                (defaults & (1 << 13)) != 0 || softWrap,
                (defaults & (1 << 14)) != 0 ? Integer.MAX_VALUE : maxLines,
                (defaults & (1 << 15)) != 0 ? 1 : minLines,
                (androidx.compose.ui.text.TextStyle) textStyle,
                ComposeBridge.composer(composer), 0, 0);
    }

    /** A font weight of the tree (its weight as its int field) as the real one. */
    static androidx.compose.ui.text.font.FontWeight fontWeight(Object weight) {
        if (weight == null) {
            return null;
        }
        return new androidx.compose.ui.text.font.FontWeight(intValue(weight));
    }

    /** The int a value of the tree holds (a text align, a font weight): its int field. */
    static int intValue(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Integer) {
            return (Integer) value;
        }
        for (java.lang.reflect.Field field : value.getClass().getFields()) {
            if (field.getType() == int.class && !java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                try {
                    return field.getInt(value);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("no int value: " + value);
    }
}
