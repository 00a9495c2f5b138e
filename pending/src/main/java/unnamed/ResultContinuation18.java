/*
 * Acts as the resumption frame for ServiceAdapter.Q. w stores the incoming result, sets the sign
 * bit of label and calls Q again with this frame. It returns the suspension marker unchanged and
 * wraps any other outcome in jk9.
 */
package unnamed;

public final class ResultContinuation18 extends ol1 {
   public int label;
   public Object result;
   public final ServiceAdapter owner;

   public ResultContinuation18(ServiceAdapter owner, ol1 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object w(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.owner.Q(null, this);
      if (outcome == cq1.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return new jk9(outcome);
      }
   }
}
