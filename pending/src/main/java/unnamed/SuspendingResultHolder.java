/*
 * Resumption frame that stores the result, sets resumeState's top bit and re-enters
 * UiDispatcher7.getInstanceOrNull with itself.
 */
package unnamed;

public final class SuspendingResultHolder extends ol1 {
   public Object result;
   public int resumeState;
   public neb owner;

   public SuspendingResultHolder(ContinuationCallback continuation) {
      super(continuation);
   }

   @Override
   public final Object w(Object result) {
      this.result = result;
      this.resumeState |= Integer.MIN_VALUE;
      return UiDispatcher7.getInstanceOrNull(null, this);
   }
}
