/*
 * Creates a single shared ThemeTokenKey at class initialisation from a ValueProvider3 built with
 * argument 13.
 */
package unnamed;

public abstract class SharedDispatcherHolder {
    public static final ThemeTokenKey sharedDispatcher;

    static {
        ValueProvider3 valueProvider3 = new ValueProvider3(13);
        sharedDispatcher = new ThemeTokenKey(valueProvider3, 0);
    }
}
