package unnamed;

/**
 * Builds a StateHolder for one request within the given scope.
 */
public interface StateFactory {
    StateHolder create(final Object scope, final Request request);
}
