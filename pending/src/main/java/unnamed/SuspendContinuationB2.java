/*
 * Keeps the suspended state of CrossEndpointCopy.awaitCompletion. The L$ fields and J$0 hold its
 * object and long locals across a suspension, and label records the resume point.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendContinuationB2 extends ContinuationImpl {
   public CrossEndpointCopy L$0;
   public CopyProgress L$1;
   public String L$2;
   public long J$0;
   public Object result;
   public int label;
   public final CrossEndpointCopy owner;

   public SuspendContinuationB2(CrossEndpointCopy owner, ContinuationImpl $completion) {
      super($completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      Object _tmp = this.owner.awaitCompletion(0L, null, this);
      // The suspension marker is returned as is; any finished value is wrapped in a Result.
      return _tmp == CoroutineSingletons.COROUTINE_SUSPENDED ? _tmp : new Result(_tmp);
   }
}
