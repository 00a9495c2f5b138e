package unnamed;

/**
 * The real kotlin.jvm.internal.FunctionReferenceImpl under another name, with the constructor
 * shapes the decompiled function references call.
 */
public abstract class f75 extends kotlin.jvm.internal.FunctionReferenceImpl {

    public f75(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public f75(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
