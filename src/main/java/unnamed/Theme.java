package unnamed;

/** The app's theme in force (the value of {@link ThemeKey}): its colors, text styles and shapes. */
public final class Theme {
    private Theme() {
    }

    private static ThemeSnapshot current(Object composer) {
        return (ThemeSnapshot) ComposeBridge.composer(composer).consume(ThemeKey.b);
    }

    public static AppColors colors(Object composer) {
        return current(composer).colors;
    }

    public static ThemeTypography typography(Object composer) {
        return current(composer).typography;
    }

    public static ThemeShapes shapes(Object composer) {
        return current(composer).shapes;
    }
}
