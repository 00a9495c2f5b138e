/*
 * Holds the resume state of NextcloudFileSystem.setFavorite. On resume it stores the outcome,
 * re-enters setFavorite with this object, and wraps the finished value in a ResultWrapper unless
 * the call suspends again.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendStateContinuation extends Continuation3 {
   public Object result;
   public final NextcloudFileSystem repository;
   public int label;

   public SuspendStateContinuation(NextcloudFileSystem repository, Continuation3 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      this.label |= Integer.MIN_VALUE;
      outcome = this.repository.setFavorite(null, false, this);
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultWrapper(outcome);
   }
}
