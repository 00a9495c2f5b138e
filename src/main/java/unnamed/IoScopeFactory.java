package unnamed;

/**
 * Builds a new coroutine scope running on the IO dispatcher.
 */
public final class IoScopeFactory implements ActionCallback {

   public IoScopeFactory() {
   }

   @Override
   public final Object invoke() {
       return run();
   }

   @Override
   public final Object run() {
      return IoDispatcher.wrap(DispatcherHolder.of(DispatcherKey.INSTANCE));
   }
}
