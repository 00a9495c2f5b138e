package unnamed;

/**
 * The base of a compiled function reference: the real kotlin.jvm.internal.FunctionReferenceImpl,
 * built from the arity, the owner class, the name, the signature and the flags.
 */
public abstract class FunctionRef extends kotlin.jvm.internal.FunctionReferenceImpl {

    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
