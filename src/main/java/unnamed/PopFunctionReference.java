package unnamed;

/** The bound reference to the navigator's pop, a FunctionReference under the name the task result screen builds it by. */
public final class PopFunctionReference extends FunctionReference {
    public PopFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags, caseIndex);
    }
}
