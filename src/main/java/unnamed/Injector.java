package unnamed;

/**
 * Resolves a dependency for a composition from the given scope and remembers it in the
 * composer's current slot.
 */
public abstract class Injector {
    public static Object get(Class type, Object scope, Object qualifier, Object parameters, UiComposer composer) {
        Object value = ((ViewModelOwner) scope).get(type, qualifier, parameters);
        composer.updateRememberedValue(value);
        return value;
    }
}
