/*
 * Function reference to the ArchiveTrailer no-argument constructor. FACTORY describes it with
 * arity 0 and signature "<init>()V", and each invoke() returns a fresh ArchiveTrailer.
 */
package unnamed;

public final class ArchiveTrailerFactory extends FunctionReferenceBase implements ComposableFunction {
   public static final ArchiveTrailerFactory FACTORY = new ArchiveTrailerFactory(0,
         ArchiveTrailer.class,
         "<init>",
         "<init>()V",
         0);

   public ArchiveTrailerFactory(int arity, Class ownerKType, String memberName, String signature, int flags) {
      super(arity, ownerKType, memberName, signature, flags);
   }

   @Override
   public final Object invoke() {
      return new ArchiveTrailer();
   }
}
