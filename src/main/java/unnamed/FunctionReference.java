package unnamed;

/**
 * A bound reference to a method of receiver, called without arguments. The references the tree
 * make are cases 2, 10, 13, 14 and 15, the navigator's pop. FunctionReferenceAdapter and PopFunctionReference are the same
 * reference under other names.
 */
public class FunctionReference implements ActionCallback {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int caseIndex;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 2:
            case 10:
            case 13:
            case 14:
            case 15:
                return ((Context3) this.receiver).pop();
            default:
                throw new IllegalStateException("unknown reference " + this.name + " " + this.signature);
        }
    }
}
