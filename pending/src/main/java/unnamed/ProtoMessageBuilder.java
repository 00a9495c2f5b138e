/*
 * A builder over a ProtoMessage. getMessage returns the inherited message, and clone delegates to
 * cloneBuilder.
 */
package unnamed;

public final class ProtoMessageBuilder extends MessageBuilder2 implements MessageSupplier {
	@Override
	public final ProtoMessage getMessage() {
		return message;
	}

	@Override
	public final Object clone() {
		return cloneBuilder();
	}

	public ProtoMessageBuilder(ProtoMessage protoMessage) {
		super(protoMessage);
	}
}
