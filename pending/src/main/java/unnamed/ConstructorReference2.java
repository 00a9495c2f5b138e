/*
 * Callable constructor reference whose invoke builds a new FreshInstance on each call; ORDINAL is
 * a shared instance describing the no-argument constructor.
 */
package unnamed;

public final class ConstructorReference2 extends FunctionReferenceBase implements ActionCallback {
   public static final ConstructorReference2 ORDINAL = new ConstructorReference2(0, FreshInstance.class, "<init>", "<init>()V", 0);

   public ConstructorReference2(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke() {
      return new FreshInstance();
   }
}
