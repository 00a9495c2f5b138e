/*
 * Resumable frame that saves the resumed result, sets the sign bit of label and re-enters runOwner
 * with two null arguments and itself.
 */
package unnamed;

public final class SuspendContinuation11 extends ContinuationFrame {
   public Object result;
   public int label;
   public PendingState pending;
   public final SuspendOwner owner;

   public SuspendContinuation11(SuspendOwner owner, ContinuationFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object resumeStep(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.runOwner(null, null, this);
   }
}
