/*
 * Acts as the resumption frame for RemoteStorage.V. w records the result, sets label's sign bit
 * and calls V again with this frame and two null arguments. It passes the suspension marker
 * through and wraps any other outcome in jk9.
 */
package unnamed;

public final class SuspendingContinuation12 extends ol1 {
   public ItemPath state1;
   public ItemPath state2;
   public Object result;
   public int label;
   public RemoteStorage owner;
   public final RemoteStorage receiver;

   public SuspendingContinuation12(RemoteStorage receiver, ol1 completion) {
      super(completion);
      this.receiver = receiver;
   }

   @Override
   public final Object w(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = RemoteStorage.V(this.receiver, null, null, this);
      if (outcome == cq1.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return new jk9(outcome);
      }
   }
}
