/*
 * A deferred value whose mode chooses its meaning. In mode 0 the source is a StreamLimiter, and
 * the requested limit is raised to at least 1 and then capped at maxConcurrency. In any other mode
 * the source is an ItemHolder, and the result is the item at index limit in its store.
 */
package unnamed;

public final class DelegatingSupplier implements ActionCallback {
    public final int mode;
    public final Object source;
    public final int limit;

    public DelegatingSupplier(int limit, int mode, Object source) {
        this.mode = mode;
        this.source = source;
        this.limit = limit;
    }

    @Override
    public final Object invoke() {
        final int mode = this.mode;
        switch (mode) {
            case 0:
                final StreamLimiter receiver = (StreamLimiter) this.source;
                final int concurrency = receiver.maxConcurrency();
                final int requested = this.limit;
                // Example: with concurrency 4, limit 0 gives 1 and limit 8 gives 4.
                final int atLeastOne = requested < 1 ? 1 : requested;
                return concurrency > atLeastOne ? atLeastOne : concurrency;
            default:
                final int n = this.limit;
                return ((ItemHolder) this.source).store.items.itemAt(n);
        }
    }
}
