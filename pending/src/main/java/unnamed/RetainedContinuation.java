/*
 * Holds the resumable state of an ApiBody process call. On resume it stores the incoming value,
 * re-enters process with null arguments and itself, and wraps a non-suspended outcome in a Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RetainedContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final ApiBody owner;

   public RetainedContinuation(ApiBody owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      value = this.owner.process(null, null, this);
      return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
   }
}
