/*
 * Continuation for CallService.uploadFile. On resume it stores the result, sets the sign bit of
 * label to mark a resumption, and re-enters uploadFile with itself.
 */
package unnamed;

import java.io.Serializable;

public final class SuspendingCall5 extends Continuation3 {
   public SuspendFunction2 block;
   public Callback3 callback;
   public long totalBytes;
   public Object result;
   public int label;
   public CallService owner;
   public final CallService service;

   public SuspendingCall5(CallService service, Continuation3 continuation) {
      super(continuation);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Serializable outcome = CallService.uploadFile(this.service, null, 0L, null, null, this);
      // COROUTINE_SUSPENDED passes through unchanged; any other outcome is wrapped in jk9.
      if (outcome == cq1.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return new jk9(outcome);
      }
   }
}
