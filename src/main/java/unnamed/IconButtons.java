package unnamed;

/**
 * Icon buttons: the material3 {@code IconButton}. Bits of {@code defaults}: 1 modifier,
 * 2 enabled, 3 colors.
 */
public final class IconButtons {
    private IconButtons() {
    }

    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content, Object composer, int changed, int defaults) {
        UiInterop.iconButton(onClick,
                ComposeBridge.modifier((defaults & 2) != 0 ? null : modifier),
                (defaults & 4) != 0 || enabled,
                (defaults & 8) != 0 ? null : (androidx.compose.material3.IconButtonColors) ComposeBridge.unwrap(colors),
                content, ComposeBridge.composer(composer), 0);
    }

    public static void show(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content, Object composer, int changed, int defaults) {
        iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }
}
