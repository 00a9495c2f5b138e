package unnamed;

/**
 * The material3 theme in force (short name): its color scheme ({@code a}) and typography
 * ({@code b}).
 */
public class h77 {
    public final MaterialColorFields a;
    public final MaterialTypographyFields b;

    public h77(androidx.compose.material3.ColorScheme colorScheme, androidx.compose.material3.Typography typography) {
        this.a = new MaterialColorFields(colorScheme);
        this.b = new MaterialTypographyFields(typography);
    }
}
