package unnamed;

/**
 * The colors of the app's theme as packed colors: the material3 color scheme in force under its
 * short names and under the names the screens read (each a role of the scheme, named in the
 * comment).
 */
public final class AppColors extends MaterialColorFields {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long error;
    public final long outline;
    public final long outlineVariant;
    public final long surfaceVariant;
    public final long background;
    public final long onSurface;
    public final long accent;
    public final long accentColor;
    public final long accentContainer;
    public final long onAccentContainer;
    public final long secondaryText;
    public final long secondaryTextColor;
    public final long mutedText;
    public final long hint;
    public final long onNeutralMuted;
    public final long iconTint;
    public final long primaryColor;
    public final long primaryText;
    public final long text;
    public final long content;
    public final long contentColor;
    public final long mutedColor;
    public final long muted;
    public final long textColor;
    public final long divider;
    public final long dividerColor;
    public final long warning;
    public final long success;
    public final long info;
    public final long neutral;
    public final long progressColor;
    public final long highlight;
    public final long onHighlight;
    public final long buttonContainer;
    public final long buttonContent;
    public final long danger;
    public final long onSurfaceColor;
    public final long variant;
    public final long surfaceColor;
    public final long outlineColor;
    public final long containerColor;
    public final long small;

    public AppColors(androidx.compose.material3.ColorScheme scheme) {
        super(scheme);
        this.primary = this.a; // primary
        this.secondary = this.f; // secondary
        this.tertiary = this.j; // tertiary
        this.error = this.w; // error
        this.outline = this.A; // outline
        this.outlineVariant = this.B; // outlineVariant
        this.surfaceVariant = this.r; // surfaceVariant
        this.background = this.n; // background
        this.onSurface = this.q; // onSurface
        this.accent = this.a; // primary
        this.accentColor = this.a; // primary
        this.accentContainer = this.c; // primaryContainer
        this.onAccentContainer = this.d; // onPrimaryContainer
        this.secondaryText = this.s; // onSurfaceVariant
        this.secondaryTextColor = this.s; // onSurfaceVariant
        this.mutedText = this.s; // onSurfaceVariant
        this.hint = this.s; // onSurfaceVariant
        this.onNeutralMuted = this.s; // onSurfaceVariant
        this.iconTint = this.s; // onSurfaceVariant
        this.primaryColor = this.a; // primary
        this.primaryText = this.q; // onSurface
        this.text = this.q; // onSurface
        this.content = this.q; // onSurface
        this.contentColor = this.q; // onSurface
        this.mutedColor = this.s; // onSurfaceVariant
        this.muted = this.s; // onSurfaceVariant
        this.textColor = this.q; // onSurface
        this.divider = this.B; // outlineVariant
        this.dividerColor = this.B; // outlineVariant
        this.warning = this.j; // tertiary
        this.success = this.a; // primary
        this.info = this.f; // secondary
        this.neutral = this.A; // outline
        this.progressColor = this.a; // primary
        this.highlight = this.c; // primaryContainer
        this.onHighlight = this.d; // onPrimaryContainer
        this.buttonContainer = this.a; // primary
        this.buttonContent = this.b; // onPrimary
        this.danger = this.w; // error
        this.onSurfaceColor = this.q; // onSurface
        this.variant = this.h; // secondaryContainer
        this.surfaceColor = this.p; // surface
        this.outlineColor = this.A; // outline
        this.containerColor = this.F; // surfaceContainer
        this.small = this.s; // onSurfaceVariant
    }
}
