/*
 * Holds a ThemeTokenKey built once, at class load, from the default StoredSettings with argument
 * 0.
 */
package unnamed;

public abstract class DefaultInstances {
    public static final ThemeTokenKey defaultInstance;

    static {
        final StoredSettings instance = StoredSettings.DEFAULT_INSTANCE;
        defaultInstance = new ThemeTokenKey(instance, 0);
    }
}
