/*
 * Resumption frame for ReportSenderCoroutine.logAndBackoff: stores the result, sets the sign bit
 * of stateFlags, then re-enters logAndBackoff with this frame and nulls.
 */
package unnamed;

public final class SuspendingContinuation10 extends ContinuationImpl {
   public int stateFlags;
   public Object result;

   public SuspendingContinuation10(ContinuationCallback completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateFlags |= Integer.MIN_VALUE;
      return ReportSenderCoroutine.logAndBackoff(null, null, null, null, null, this);
   }
}
