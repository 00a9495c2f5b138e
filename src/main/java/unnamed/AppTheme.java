package unnamed;

/**
 * The app's theme: the value of the theme local (see {@link ThemeSnapshot}), and {@link #apply}, the
 * theme that wraps the app's content.
 */
public class AppTheme extends ThemeValues {
    public AppTheme(androidx.compose.material3.ColorScheme colorScheme, androidx.compose.material3.Typography typography, androidx.compose.material3.Shapes shapes) {
        super(colorScheme, typography, shapes);
    }

    /** The app's content (a composable lambda of the tree) in the app's theme. */
    public static void apply(Object content, Object composer, int changed) {
        ThemeInterop.appTheme(content, ComposeBridge.composer(composer), changed & 14);
    }
}
