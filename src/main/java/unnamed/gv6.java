package unnamed;

/**
 * The material3 theme values in force (short name): {@code C} the color scheme, {@code G} the
 * typography.
 */
public final class gv6 {
    private gv6() {
    }

    public static MaterialColorFields C(Object composer) {
        return new MaterialColorFields(ComposeBridge.composer(composer).consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
    }

    public static MaterialTypographyFields G(Object composer) {
        return new MaterialTypographyFields(ComposeBridge.composer(composer).consume(androidx.compose.material3.TypographyKt.getLocalTypography()));
    }
}
