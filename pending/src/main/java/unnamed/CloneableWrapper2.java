/*
 * Builder tied to the MessageType passed in, which getDefaultInstance returns; clone delegates to
 * cloneBuilder.
 */
package unnamed;

public final class CloneableWrapper2 extends MessageBuilder2 implements CloneableMessage {
  @Override
  public final MessageType getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final Object clone() {
    return cloneBuilder();
  }

  public CloneableWrapper2(final MessageType defaultInstance) {
    super(defaultInstance);
  }
}
