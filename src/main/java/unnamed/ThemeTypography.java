package unnamed;

/**
 * The text styles of the app's theme: the material3 typography in force under its short names and
 * under the names the screens read (each a style of the typography, named in the comment).
 */
public final class ThemeTypography extends MaterialTypographyFields {
    public final oac body;
    public final oac bodyStyle;
    public final oac bodyText;
    public final oac bodyMediumStyle;
    public final oac textStyle;
    public final oac valueStyle;
    public final oac lineStyle;
    public final oac messageStyle;
    public final oac color;
    public final oac textColor;
    public final oac bodyLarge;
    public final oac bodyLargeStyle;
    public final oac headlineStyle;
    public final oac bodySmall;
    public final oac bodySmallStyle;
    public final oac caption;
    public final oac captionStyle;
    public final oac captionText;
    public final oac detailStyle;
    public final oac metaStyle;
    public final oac labelStyle;
    public final oac keyStyle;
    public final oac labelMedium;
    /** The material3 labelLarge style. */
    public final oac labelLarge = this.m;
    public final oac title;
    public final oac titleStyle;
    public final oac titleMedium;
    public final oac titleSmall;
    public final oac titleSmallStyle;
    public final oac subtitleStyle;
    public final oac heading;
    public final oac headingStyle;

    public ThemeTypography(androidx.compose.material3.Typography typography) {
        super(typography);
        this.body = this.k; // bodyMedium
        this.bodyStyle = this.k; // bodyMedium
        this.bodyText = this.k; // bodyMedium
        this.bodyMediumStyle = this.k; // bodyMedium
        this.textStyle = this.k; // bodyMedium
        this.valueStyle = this.k; // bodyMedium
        this.lineStyle = this.k; // bodyMedium
        this.messageStyle = this.k; // bodyMedium
        this.color = this.k; // bodyMedium
        this.textColor = this.k; // bodyMedium
        this.bodyLarge = this.j; // bodyLarge
        this.bodyLargeStyle = this.j; // bodyLarge
        this.headlineStyle = this.f; // headlineSmall
        this.bodySmall = this.l; // bodySmall
        this.bodySmallStyle = this.l; // bodySmall
        this.caption = this.l; // bodySmall
        this.captionStyle = this.l; // bodySmall
        this.captionText = this.l; // bodySmall
        this.detailStyle = this.l; // bodySmall
        this.metaStyle = this.l; // bodySmall
        this.labelStyle = this.n; // labelMedium
        this.keyStyle = this.n; // labelMedium
        this.labelMedium = this.n; // labelMedium
        this.title = this.h; // titleMedium
        this.titleStyle = this.h; // titleMedium
        this.titleMedium = this.h; // titleMedium
        this.titleSmall = this.i; // titleSmall
        this.titleSmallStyle = this.i; // titleSmall
        this.subtitleStyle = this.i; // titleSmall
        this.heading = this.g; // titleLarge
        this.headingStyle = this.g; // titleLarge
    }
}
