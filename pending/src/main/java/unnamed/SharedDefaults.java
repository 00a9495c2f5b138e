/*
 * Holds a PagedSourceFactory and a CacheStore that all callers share, created once when the class
 * initializes.
 */
package unnamed;

public abstract class SharedDefaults {
   public static final PagedSourceFactory defaultDispatcher;
   public static final CacheStore defaultCache;

   static {
      PagedSourceHelper disposer = new PagedSourceHelper(2);
      defaultDispatcher = new PagedSourceFactory(disposer);
      defaultCache = new CacheStore();
   }
}
