package unnamed;

/**
 * The publish method of a clipboard publisher, taken as a function.
 */
public final class PublishReference extends BoundMethodReference {
    public PublishReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
