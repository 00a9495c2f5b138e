/*
 * Static holders: two PoolFactory instances (26, 27) wrapped in LazyValue2, plus one shared
 * DispatcherRegistry.
 */
package unnamed;

public abstract class ThreadPools {
   public static final LazyValue2 ioPool = new LazyValue2(new PoolFactory(26));
   public static final LazyValue2 defaultPool = new LazyValue2(new PoolFactory(27));
   public static final DispatcherRegistry dispatcherRegistry = new DispatcherRegistry();
}
