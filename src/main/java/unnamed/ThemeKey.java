package unnamed;

/**
 * The app's theme local (a static composition local holding the {@link AppTheme} in force; the
 * material3 defaults where none is provided), under the names the screens read it by.
 */
public final class ThemeKey {
    public static final ThemeTokenKey b = new ThemeTokenKey(ThemeInterop::defaultTheme, 1);
    public static final ThemeTokenKey LOCAL = b;
    public static final ThemeTokenKey local = b;
    public static final ThemeTokenKey appComponent = b;
    public static final ThemeTokenKey current = b;
    public static final ThemeTokenKey CURRENT = b;
    public static final ThemeTokenKey THEME = b;
    public static final ThemeTokenKey LOCAL_THEME = b;
    public static final ThemeTokenKey localTheme = b;
    public static final ThemeTokenKey tokenKey = b;
    public static final ThemeTokenKey value = b;

    private ThemeKey() {
    }
}
