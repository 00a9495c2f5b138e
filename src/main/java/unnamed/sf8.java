package unnamed;

/**
 * Resolves a dependency for a composition and remembers it in the composer's current slot.
 */
public abstract class sf8 {
    public static Object i(Class type, h0a scope, Object qualifier, Object parameters, l95 composer) {
        Object value = scope.b(type, qualifier, parameters);
        composer.o0(value);
        return value;
    }

    /** A new vector path that moves to the first point and draws a line to the second. */
    public static f10 e(float x1, float y1, float x2, float y2) {
        f10 path = new f10();
        path.k(x1, y1);
        path.i(x2, y2);
        return path;
    }
}
