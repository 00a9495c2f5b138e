/*
 * Exposes the MessageContext passed to the MessageBuilder2 superclass as a ContextSource, and
 * clones through the superclass's cloneBuilder.
 */
package unnamed;

public final class ClonableContextHolder extends MessageBuilder2 implements ContextSource {
   @Override
   public final MessageContext getContext() {
      return context;
   }

   @Override
   public final Object clone() {
      return this.cloneBuilder();
   }

   public ClonableContextHolder(MessageContext context) {
      super(context);
   }
}
