package unnamed;

/** The app's theme local under more names: see {@link ThemeKey}. */
public final class ThemeLocals {
    public static final ThemeTokenKey LOCAL_THEME = ThemeKey.b;
    public static final ThemeTokenKey KEY = ThemeKey.b;
    public static final ThemeTokenKey theme = ThemeKey.b;
    public static final ThemeTokenKey THEME = ThemeKey.b;
    public static final ThemeTokenKey CURRENT = ThemeKey.b;
    public static final ThemeTokenKey current = ThemeKey.b;
    public static final ThemeTokenKey localTheme = ThemeKey.b;
    public static final ThemeTokenKey LocalTheme = ThemeKey.b;

    private ThemeLocals() {
    }
}
