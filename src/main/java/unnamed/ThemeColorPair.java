package unnamed;

/** The theme's color in light and in dark mode; either may be missing. */
public final class ThemeColorPair {
    public final ThemeColor light;
    public final ThemeColor dark;

    public ThemeColorPair(ThemeColor light, ThemeColor dark) {
        this.light = light;
        this.dark = dark;
    }
}
