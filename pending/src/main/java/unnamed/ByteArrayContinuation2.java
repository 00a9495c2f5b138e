/*
 * Resumable frame that stores the resumed result and re-enters its owner's invoke with a fresh
 * empty ResultBox and itself.
 */
package unnamed;

public final class ByteArrayContinuation2 extends ContinuationFrame {
   public Object result;
   public int label;
   public byte[] buffer;
   public final ByteCounter owner;

   public ByteArrayContinuation2(ByteCounter owner, ContinuationCallback completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object resumeStep(Object result) {
      this.result = result;
      // ORing in Integer.MIN_VALUE sets the sign bit while keeping the step number in the lower
      // bits.
      this.label |= Integer.MIN_VALUE;
      ResultBox box = new ResultBox(null);
      return this.owner.invoke(box, this);
   }
}
