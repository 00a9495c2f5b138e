package unnamed;

/**
 * Steps of vector icon paths.
 */
public final class PathHelpers {
    private PathHelpers() {
    }

    /** Starts a subpath at (x, y), then a horizontal and a vertical line by the given offsets. */
    public static void appendPath(f10 path, float x, float y, float dx, float dy) {
        path.k(x, y);
        path.h(dx);
        path.p(dy);
    }
}
