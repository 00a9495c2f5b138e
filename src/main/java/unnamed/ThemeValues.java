package unnamed;

/**
 * The app's theme under another name (see {@link ThemeSnapshot}), with the material3 theme values
 * in force: {@code C} the color scheme, {@code G} the typography.
 */
public class ThemeValues extends ThemeSnapshot {
    /** The theme where none is provided: the material3 defaults. */
    public static final ThemeValues DEFAULT = ThemeInterop.defaultTheme();

    public ThemeValues(androidx.compose.material3.ColorScheme colorScheme, androidx.compose.material3.Typography typography, androidx.compose.material3.Shapes shapes) {
        super(colorScheme, typography, shapes);
    }

    public static MaterialColorFields C(Object composer) {
        return gv6.C(composer);
    }

    public static MaterialTypographyFields G(Object composer) {
        return gv6.G(composer);
    }
}
