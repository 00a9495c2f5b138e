package unnamed;

/** One color of the app's theme, as ARGB. */
public final class ThemeColor {
    public final long value;

    public ThemeColor(long value) {
        this.value = value;
    }
}
