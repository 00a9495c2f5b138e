/*
 * Stores a FontLoader and passes 0 to the LineSearch constructor.
 */
package unnamed;

public final class TypefaceProvider extends LineSearch {
    public final FontLoader loader;

    public TypefaceProvider(FontLoader loader) {
        super(0);
        this.loader = loader;
    }
}
