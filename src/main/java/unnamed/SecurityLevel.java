/*
 * Three ordered levels, None, Sensitive and Critical, with a companion object and a
 * lazyValues$delegate that the static initializer builds once in PUBLICATION mode.
 */
package unnamed;

@lba
public enum SecurityLevel {
   None,
   Sensitive,
   Critical;

   public static final SecurityLevelCompanion Companion = new SecurityLevelCompanion();
   public static final LazyValue lazyValues$delegate;

   static {
      LazyValueFactory factory = new LazyValueFactory(6);
      lazyValues$delegate = b8d.J(InitializationMode.PUBLICATION, factory);
   }
}
