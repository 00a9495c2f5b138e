/*
 * Two-value status, FAILED or RESOLVED. Its serializer is held in a LazyValue built by b8d.J in
 * PUBLICATION mode from StatusLazyInitializer(0).
 */
package unnamed;

@lba
public enum ResolutionStatus {
   FAILED,
   RESOLVED;

   public static final ResolutionStatusCompanion Companion = new ResolutionStatusCompanion();
   public static final LazyValue cachedSerializer;

   static {
      StatusLazyInitializer initializer = new StatusLazyInitializer(0);
      cachedSerializer = b8d.J(InitializationMode.PUBLICATION, initializer);
   }

   ResolutionStatus() {
   }
}
