package unnamed;

/**
 * Loading this class initializes the default thread pool as a side effect.
 */
public abstract class LazyHolder3 {
   public static final int FIRST_INDEX;

   static {
      FIRST_INDEX = 0;
      // Reading the pool forces its lazy initialization
      PoolValue value = (PoolValue)ThreadPools.defaultPool.getValue();
   }
}
