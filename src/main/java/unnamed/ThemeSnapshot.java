package unnamed;

/**
 * The app's theme as the screens read it from the theme local: the material3 color scheme and
 * typography in force ({@code a}, {@code b}) and the app's names for their colors ({@code colors},
 * {@code colorScheme}, {@code variant}, {@code dimens}, {@code palette}) and text styles
 * ({@code typography}, {@code styles}, {@code textStyles}) and shapes ({@code shapes}).
 */
public class ThemeSnapshot extends h77 {
    public final AppColors colors;
    public final AppColors colorScheme;
    public final AppColors variant;
    public final AppColors dimens;
    public final Palette palette;
    public final ThemeTypography typography;
    public final ThemeTypography styles;
    public final ThemeTypography textStyles;
    public final ThemeShapes shapes;

    public ThemeSnapshot(androidx.compose.material3.ColorScheme colorScheme, androidx.compose.material3.Typography typography, androidx.compose.material3.Shapes shapes) {
        super(colorScheme, typography);
        AppColors colors = new AppColors(colorScheme);
        this.colors = colors;
        this.colorScheme = colors;
        this.variant = colors;
        this.dimens = colors;
        this.palette = new Palette(this.a, this.b);
        ThemeTypography styles = new ThemeTypography(typography);
        this.typography = styles;
        this.styles = styles;
        this.textStyles = styles;
        this.shapes = new ThemeShapes(shapes);
    }
}
