/*
 * Message builder for a MessageType that reports the inherited defaultInstance as its source and
 * clones by delegating to cloneBuilder.
 */
package unnamed;

public final class CloneableRecord extends MessageBuilder2 implements SourceProvider {
   @Override
   public final MessageType getSource() {
      return defaultInstance;
   }

   @Override
   public final Object clone() {
      return this.cloneBuilder();
   }

   public CloneableRecord(MessageType type) {
      super(type);
   }
}
