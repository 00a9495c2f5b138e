/*
 * Continuation for SyncManager.process: w saves the resumed value, sets label's sign bit and calls
 * process again with itself; intValue is an extra int slot.
 */
package unnamed;

public final class SyncProcessContinuation extends ol1 {
   public final SyncManager owner;

   public Object result;

   public int label;

   public int intValue;

   public SyncProcessContinuation(SyncManager owner, ol1 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object w(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(null, 0, this);
   }
}
