/*
 * Holds one ThemeTokenKey whose default value comes from TokenDefaultFactory(11).
 */
package unnamed;

public abstract class ThemeTokens {
    public static final ThemeTokenKey indexedToken = new ThemeTokenKey(new TokenDefaultFactory(11), 1);
}
