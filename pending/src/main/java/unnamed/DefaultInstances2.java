/*
 * Creates one shared ThemeTokenKey when the class first loads, from a ThemeTokenBuilder(3) and 1.
 */
package unnamed;

public abstract class DefaultInstances2 {
    public static final ThemeTokenKey DEFAULT_INSTANCE;

    static {
        ThemeTokenBuilder themeTokenBuilder = new ThemeTokenBuilder(3);
        DEFAULT_INSTANCE = new ThemeTokenKey(themeTokenBuilder, 1);
    }
}
