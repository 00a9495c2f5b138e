/*
 * Holds one shared ThemeTokenKey, built once when the class first loads.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final ThemeTokenKey defaultValue;

    static {
        defaultValue = new ThemeTokenKey(new ServiceFactory(26), 1);
    }
}
