/*
 * Continuation for LookupSource.resolve. On resume it stores the result, sets the sign bit of
 * label and calls resolve with a null first argument and itself. Any outcome other than the
 * suspended marker is wrapped in jk9.
 */
package unnamed;

public final class SuspendingLookup extends Continuation3 {
   public int label;
   public Object result;
   public final LookupSource source;

   public SuspendingLookup(LookupSource source, Continuation3 continuation) {
      super(continuation);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      label = Integer.MIN_VALUE | this.label;
      Object outcome = this.source.resolve(null, this);
      if (outcome == cq1.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return new jk9(outcome);
      }
   }
}
