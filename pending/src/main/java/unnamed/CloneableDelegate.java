/*
 * Builder over a BaseMessage whose getDelegate returns defaultInstance and whose clone returns
 * cloneBuilder's result.
 */
package unnamed;

public final class CloneableDelegate extends MessageBuilder2 implements MessageSource {
	@Override
	public final BaseMessage getDelegate() {
		return this.defaultInstance;
	}

	@Override
	public final Object clone() {
		return this.cloneBuilder();
	}

	public CloneableDelegate(BaseMessage message) {
	   super(message);
	}
}
