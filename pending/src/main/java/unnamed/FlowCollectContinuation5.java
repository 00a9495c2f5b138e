/*
 * Holds the suspended state of one owner.withTryLock call, such as its label, last result, flag
 * and mutex, so that call can resume where it stopped.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class FlowCollectContinuation5 extends ContinuationImpl {
   public boolean flag;
   public Object result;
   public int label;
   public Mutex collector;
   public final TaskRunnerOwner owner;

   public FlowCollectContinuation5(TaskRunnerOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the high bit of label so the re-entered withTryLock recognizes this object as its own
      // resumption state rather than a new caller.
      this.label |= 0x80000000;
      return this.owner.withTryLock(null, this);
   }
}
