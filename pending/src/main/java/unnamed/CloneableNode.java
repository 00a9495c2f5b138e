/*
 * Message builder that returns its inherited defaultInstance as the default instance and
 * implements clone by delegating to the inherited cloneBuilder.
 */
package unnamed;

public final class CloneableNode extends MessageBuilder2 implements DefaultInstanceProvider {
    @Override
    public final ProtoMessage getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        return this.cloneBuilder();
    }

    public CloneableNode(ProtoMessage message) {
        super(message);
    }
}
