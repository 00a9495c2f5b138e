/*
 * Property accessor bound to a receiver, whose get result depends on kind: kinds 0 to 2 read the
 * receiver's value as a SessionToken, and any other kind returns the simple name of the receiver's
 * class. run delegates to get, and reflectedProperty returns this accessor itself.
 */
package unnamed;

public final class ValueProperty extends ConstantAccessor implements ValueGetter {
    public final int kind;

    public ValueProperty(int flags, int kind, Class ownerClass, Object receiver, String name, String signature) {
        super(receiver, ownerClass, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object run() {
        return get();
    }

    @Override
    public final PropertyHandle reflectedProperty() {
        ReflectionSupport.INSTANCE.getClass();
        return this;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                return ((SessionToken) receiver).getValue();
            case 1:
                return ((SessionToken) receiver).getValue();
            case 2:
                return ((SessionToken) receiver).getValue();
            default:
                return receiver.getClass().getSimpleName();
        }
    }
}
