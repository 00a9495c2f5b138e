package unnamed;

/**
 * The dependency scope of the current composition.
 */
public abstract class ib6 {
    public static h0a a(Object composer) {
        return ScopeProvider.current(composer);
    }
}
