/*
 * Holds the suspended state of Coordinator.fetchResult, with fields for values saved across a
 * suspension. On resume it re-enters fetchResult with this object and wraps any finished value.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultContinuation5 extends Continuation3 {
   public EntryState savedEntry;
   public long savedLong;
   public Object result;
   public int label;
   public String savedString;
   public final Coordinator coordinator;

   public ResultContinuation5(Coordinator coordinator, Continuation3 completion) {
      super(completion);
      this.coordinator = coordinator;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      this.label |= Integer.MIN_VALUE;
      outcome = this.coordinator.fetchResult(0L, this, null, null, null);
      // The suspended marker is returned as is, so the caller keeps waiting; any other outcome is
      // boxed in a ResultWrapper.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultWrapper(outcome);
   }
}
