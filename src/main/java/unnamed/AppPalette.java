package unnamed;

/**
 * The app's palette: packed colors of the material3 color scheme in force and the text styles
 * that go with them, under the names the screens read (the role in the comment).
 */
public class AppPalette {
    public final long backgroundColor;
    public final long textColor;
    public final long subtitleColor;
    public final long highlightContainer;
    public final long onHighlightContainer;
    public final long selectedContainer;
    public final long onSelectedContainer;
    public final long surface;
    public final long onSurface;
    public final long onSurfaceVariant;
    public final oac secondaryText;
    public final oac tertiaryText;

    public AppPalette(MaterialColorFields colors, MaterialTypographyFields typography) {
        this.backgroundColor = colors.r; // surfaceVariant
        this.textColor = colors.q; // onSurface
        this.subtitleColor = colors.s; // onSurfaceVariant
        this.highlightContainer = colors.c; // primaryContainer
        this.onHighlightContainer = colors.d; // onPrimaryContainer
        this.selectedContainer = colors.h; // secondaryContainer
        this.onSelectedContainer = colors.i; // onSecondaryContainer
        this.surface = colors.p; // surface
        this.onSurface = colors.q; // onSurface
        this.onSurfaceVariant = colors.s; // onSurfaceVariant
        this.secondaryText = typography.k; // bodyMedium
        this.tertiaryText = typography.l; // bodySmall
    }
}
