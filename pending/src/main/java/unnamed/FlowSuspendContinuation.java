/*
 * Continuation frame for FileSystem.load. On resume it stores the result, sets the sign bit of
 * label and calls load again with a null argument and this frame. The suspension marker is
 * returned unchanged, and any other outcome is wrapped in Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowSuspendContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final FileSystem owner;

   public FlowSuspendContinuation(FileSystem owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.owner.load((String)null, this);
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
   }
}
