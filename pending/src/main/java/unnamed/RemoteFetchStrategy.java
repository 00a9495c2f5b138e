/*
 * Fetcher bound to a transform and a source whose fetch builds a reconfigured copy and whose
 * fetchPage runs FetchPageBlock via ColorUtils.runBlocking.
 */
package unnamed;

public final class RemoteFetchStrategy extends BaseFetcher {
   public final ContentFunction2 transform;

   public RemoteFetchStrategy(ContentFunction2 transform, DataFlow source,
            ExecutionContext context, int capacity, FetchOptions options) {
      // Arguments reach the superclass reordered: capacity, options, context, source.
      super(capacity, options, context, source);
      this.transform = transform;
   }

   @Override
   public final FetchResult fetch(ExecutionContext context, int capacity, FetchOptions options) {
      return new RemoteFetchStrategy(this.transform, source, context, capacity, options);
   }

   @Override
   public final Object fetchPage(DataCollector collector,
            ContinuationCallback continuation) {
      Object result = ColorUtils.runBlocking(new FetchPageBlock(this, collector, null), continuation);
      // The suspension marker is returned as is so the caller suspends; other results become
      // UnitValue.INSTANCE.
      if (result == SuspendMarker.COROUTINE_SUSPENDED) {
         return result;
      }
      return UnitValue.INSTANCE;
   }
}
