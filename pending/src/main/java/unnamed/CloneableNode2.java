/*
 * Builder that returns its defaultInstance message as its delegate and clones itself through
 * cloneBuilder.
 */
package unnamed;

public final class CloneableNode2 extends MessageBuilder2 implements DelegateHolder {
    @Override
    public final BuiltMessage getDelegate() {
        return this.defaultInstance;
    }

    public final Object clone() {
        return cloneBuilder();
    }

    public CloneableNode2(BuiltMessage message) {
        super(message);
    }
}
