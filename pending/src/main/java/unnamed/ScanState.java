/*
 * Two-state enum, SCANNING or EXECUTING, whose serializer is built once, lazily, by a
 * SerializerFactory in publication mode.
 */
package unnamed;

@Serializable2
public enum ScanState {
   SCANNING,
   EXECUTING;

   public static final ScanStateCompanion Companion = new ScanStateCompanion();
   public static final LazyValue cachedSerializer;

   static {
      SerializerFactory factory = new SerializerFactory(15);
      cachedSerializer = CoreUtils.lazy(LazyMode.PUBLICATION, factory);
   }

   ScanState() {
   }
}
