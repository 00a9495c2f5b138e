package unnamed;

/** The bound reference of FunctionReference under the name some screens call it by. */
public final class FunctionReferenceAdapter extends FunctionReference {
    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags, caseIndex);
    }
}
