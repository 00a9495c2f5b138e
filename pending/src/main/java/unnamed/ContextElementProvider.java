/*
 * Context element that returns a fixed CachedSourceList and reports ThreadPools.dispatcherRegistry
 * as its key; resolve unwraps a LazyValue key.
 */
package unnamed;

public final class ContextElementProvider extends ContextElementBase {

    public final CachedSourceList context;

    public ContextElementProvider(CachedSourceList context) {
        this.context = context;
    }

    @Override
    public final CachedSourceList getContext() {
        return this.context;
    }

    @Override
    public final Context2 getKey() {
        return ThreadPools.dispatcherRegistry;
    }

    @Override
    public final Object resolve(Context2 key) {
        // A key that is not a LazyValue throws ClassCastException, and getClass then throws
        // NullPointerException for null.
        LazyValue resolver = (LazyValue) key;
        resolver.getClass();

        return resolver.getValue();
    }


}
