/*
 * Function reference to FactoryProduct's no-argument constructor. The shared CONSTRUCTOR instance
 * carries arity 0 and the constructor's JVM name and descriptor.
 */
package unnamed;

public final class NoArgConstructorRef extends FunctionReferenceBase implements ActionCallback {
    public static final NoArgConstructorRef CONSTRUCTOR = new NoArgConstructorRef(0, FactoryProduct.class, "<init>", "<init>()V", 0);

    public NoArgConstructorRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        // invoke and create both build a new FactoryProduct on every call.
        return create();
    }

    @Override
    public final Object create() {
        return new FactoryProduct();
    }
}
