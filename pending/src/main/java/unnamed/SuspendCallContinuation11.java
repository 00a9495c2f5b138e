/*
 * Resume state for owner.runSuspend2. invokeSuspend saves the incoming result, sets label's top
 * bit and re-enters runSuspend2, passing itself. A suspended marker passes through, and other
 * values come back wrapped in Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendCallContinuation11 extends ContinuationImpl {

   public Object result;
   public int label;
   public final ContinuationOwner owner;

   public SuspendCallContinuation11(ContinuationOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      result = this.owner.runSuspend2(null, 0L, 0L, this);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED?result:new Result(result);
   }
}
