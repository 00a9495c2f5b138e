package unnamed;

@lba
public enum ResolutionStatus {
   FAILED,
   RESOLVED;

   public static final ResolutionStatusCompanion Companion = new ResolutionStatusCompanion();
   public static final ph6 cachedSerializer;

   static {
      StatusLazyInitializer initializer = new StatusLazyInitializer(0);
      cachedSerializer = b8d.J(om6.PUBLICATION, initializer);
   }

   ResolutionStatus() {
   }
}
