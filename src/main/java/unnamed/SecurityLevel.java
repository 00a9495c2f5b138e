package unnamed;

@lba
public enum SecurityLevel {
   None,
   Sensitive,
   Critical;

   public static final SecurityLevelCompanion Companion = new SecurityLevelCompanion();
   public static final LazyValue lazyValues$delegate;

   static {
      // The lazy values delegate is built from the factory in PUBLICATION mode.
      lazyValues$delegate = LazyKt.lazy(InitializationMode.PUBLICATION, () -> new EnumDescriptorSerializer("unnamed.SecurityLevel", SecurityLevel.values()));
   }
}
