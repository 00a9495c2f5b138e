package unnamed;

/**
 * Dividers: the material3 {@code HorizontalDivider}. Bits of {@code defaults}: 0 modifier,
 * 1 thickness, 2 color.
 */
public final class Dividers {
    private Dividers() {
    }

    public static void divider(Object modifier, float thickness, long color, Object composer, int changed, int defaults) {
        UiInterop.horizontalDivider(ComposeBridge.modifier((defaults & 1) != 0 ? null : modifier),
                (defaults & 2) != 0 ? Float.NaN : thickness,
                color, (defaults & 4) == 0,
                ComposeBridge.composer(composer), 0);
    }

    public static void horizontalDivider(Object modifier, float thickness, long color, Object composer, int changed, int defaults) {
        divider(modifier, thickness, color, composer, changed, defaults);
    }

    public static void horizontal(Object modifier, float thickness, long color, Object composer, int changed, int defaults) {
        divider(modifier, thickness, color, composer, changed, defaults);
    }

    public static void line(Object modifier, float thickness, long color, Object composer, int changed, int defaults) {
        divider(modifier, thickness, color, composer, changed, defaults);
    }
}
