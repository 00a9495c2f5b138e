package unnamed;

/**
 * The app's theme local (short name): see {@link ThemeKey}; its value, an {@link AppTheme}, is the
 * material3 color scheme and typography in force.
 */
public final class j77 {
    public static final ThemeTokenKey b = ThemeKey.b;

    private j77() {
    }
}
