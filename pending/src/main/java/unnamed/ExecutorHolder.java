/*
 * Creates, once in its constructor, two thread pools, a default dispatcher, a retry policy, a
 * cache store adapter and a clock helper.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    public final ExecutorService ioExecutor;
    public final TaskDispatcher ioDispatcher;
    public final ExecutorService computeExecutor;
    public final RetryPolicy retryPolicy;
    public final ServiceAdapter cacheStore;
    public final MiscHelpers2 clock;

    public ExecutorHolder(AppEnvironment environment) {
        // The two pools differ only in the flag passed to newFixedThreadPool.
        ioExecutor = UiHelpers.newFixedThreadPool(false);
        ioDispatcher = DefaultStyles.defaultStyle;
        computeExecutor = UiHelpers.newFixedThreadPool(true);
        retryPolicy = new RetryPolicy(27);
        cacheStore = new ServiceAdapter(18);
        clock = new MiscHelpers2((byte) 0, 25);
    }
}
