package unnamed;

/**
 * Where the screens get their view models and stores: resolves an instance by type, qualifier and
 * parameters.
 */
public interface ViewModelOwner {
    Object get(Object type, Object qualifier, Object parameters);
}
