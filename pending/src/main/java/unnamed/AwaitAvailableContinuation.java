/*
 * Keeps the suspended state of RawSourceChannel.awaitAvailable; w saves the resumed result, sets
 * the sign bit of label and calls awaitAvailable again with this object.
 */
package unnamed;

public final class AwaitAvailableContinuation extends ol1 {
   public final RawSourceChannel owner;
   public Object value;
   public int label;
   public int count;

   public AwaitAvailableContinuation(final RawSourceChannel owner, final ol1 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object w(final Object result) {
      this.value = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.awaitAvailable(0, this);
   }
}
