/*
 * Pairs two path strings kept by the superclass with a LazyValue2 over a FileOperation2 of the
 * first; the two constants give an all-null pair and an all-empty pair.
 */
package unnamed;

public final class PathPair extends PathBase {
    public static final PathPair DEFAULT_NULL;
    public static final PathPair EMPTY;
    public final LazyValue2 lazyOperation;

    static {
        PathPair pathPair = new PathPair((String) null, (String) null);
        DEFAULT_NULL = pathPair;
        EMPTY = new PathPair("", "");
    }

    public PathPair(String str, String str2) {
        super(str, str2);
        this.lazyOperation = new LazyValue2(new FileOperation2(str, 21));
    }

    public final String withSeparator(String str) {
        // Null short-circuits, so applySeparator only sees real strings.
        if (str == null) {
            return null;
        }
        return FileUtil4.applySeparator(str, "/");
    }
}
