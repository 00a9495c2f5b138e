/*
 * Continuation state for DeviceConnectionManager.clearTimestamp. On resume it stores the result,
 * sets the sign bit of label and calls clearTimestamp again with this object as its continuation.
 */
package unnamed;

public final class SuspendState2 extends ContinuationImpl {
   public LockHandle stateHolder;
   public boolean resumed;
   public Object result;
   public int label;
   public String tag;
   public final DeviceConnectionManager owner;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.clearTimestamp(null, false, this);
   }

   public SuspendState2(DeviceConnectionManager owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }
}
