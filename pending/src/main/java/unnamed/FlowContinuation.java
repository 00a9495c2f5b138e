/*
 * Holds the resumable state of a FlowSource load call. On resume it records the value, re-enters
 * load with itself, and wraps any non-suspended outcome in a Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final FlowSource owner;

   public FlowContinuation(FlowSource owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      value = this.owner.load(0L, this, null);
      return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
   }
}
