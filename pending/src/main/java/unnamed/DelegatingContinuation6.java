/*
 * Resumption frame for ContinuationOwner.resume: invokeSuspend stores the incoming result, sets
 * the sign bit of stateFlags, then calls owner.resume(null, this) so the frame's saved fields
 * travel with the call.
 */
package unnamed;

public final class DelegatingContinuation6 extends ContinuationImpl {
   public int stateFlags;
   public PendingEntry savedEntry;
   public int label1;
   public int label2;
   public int label3;
   public Object result;
   public final ContinuationOwner owner;

   public DelegatingContinuation6(ContinuationOwner owner, ContinuationCallback completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateFlags |= Integer.MIN_VALUE;
      return this.owner.resume(null, this);
   }
}
