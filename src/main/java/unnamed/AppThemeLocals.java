package unnamed;

/** The app's theme local under another name: see {@link ThemeKey}. */
public final class AppThemeLocals {
    public static final ThemeTokenKey LOCAL_THEME = ThemeKey.b;

    private AppThemeLocals() {
    }
}
