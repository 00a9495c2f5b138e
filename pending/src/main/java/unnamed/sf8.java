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
}
