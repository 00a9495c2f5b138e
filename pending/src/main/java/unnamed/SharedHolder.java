/*
 * Creates one static ThemeTokenKey at class initialization, from a DefaultTokenFactory(0) and the
 * value 1.
 */
package unnamed;

public abstract class SharedHolder {
    public static final ThemeTokenKey shared;

    static {
        DefaultTokenFactory factory = new DefaultTokenFactory(0);
        shared = new ThemeTokenKey(factory, 1);
    }
}
