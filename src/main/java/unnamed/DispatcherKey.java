package unnamed;

/**
 * The real kotlinx Dispatchers object under the name the compiled code reads it by.
 */
public final class DispatcherKey {
    public static final kotlinx.coroutines.Dispatchers INSTANCE = kotlinx.coroutines.Dispatchers.INSTANCE;

    private DispatcherKey() {
    }
}
