package unnamed;

/**
 * Buttons: the material3 {@code TextButton} and {@code IconButton}. Bits of {@code defaults} for
 * the text button: 1 modifier, 2 enabled, 3 shape, 4 colors.
 */
public final class Buttons {
    private Buttons() {
    }

    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object content, Object composer, int changed, int defaults) {
        UiInterop.textButton(onClick,
                ComposeBridge.modifier((defaults & 2) != 0 ? null : modifier),
                (defaults & 4) != 0 || enabled,
                (defaults & 8) != 0 ? null : (androidx.compose.ui.graphics.Shape) ComposeBridge.unwrap(shape),
                (defaults & 16) != 0 ? null : (androidx.compose.material3.ButtonColors) ComposeBridge.unwrap(colors),
                content, ComposeBridge.composer(composer), 0);
    }

    /**
     * The material3 icon button with its colors, interaction source and shape; bits of
     * {@code defaults}: 1 modifier, 2 enabled, 3 colors (the shape is the icon button's own).
     */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object shape, Object content, Object composer, int changed, int defaults) {
        IconButtons.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    public static void text(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object content, Object composer, int changed, int defaults) {
        textButton(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }
}
