/*
 * Continuation state for a suspending call. invokeSuspend stores the resumed outcome and re-enters
 * the call through ContinuationSupport.suspendOrReturn with this continuation.
 */
package unnamed;

public final class RetryingContinuation extends Continuation3 {
   public int label;
   public Object result;
   public vz0 completion;

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      // The sign bit marks the continuation as resumed.
      this.label |= Integer.MIN_VALUE;
      return ContinuationSupport.suspendOrReturn(null, this);
   }

   public RetryingContinuation(Continuation2 parent) {
      super(parent);
   }
}
