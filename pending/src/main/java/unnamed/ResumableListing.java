/*
 * Continuation frame for AnalysisSession.listPages that keeps a scope, a cursor and a list across
 * suspensions. invokeSuspend stores the result, marks label as resuming and re-enters listPages
 * with itself; an outcome that is not the suspension marker comes back wrapped in Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;

public final class ResumableListing extends ContinuationImpl {
   public PageCursor L$1;
   public ArrayList L$2;
   public Object result;
   public int label;
   public SessionScope L$0;
   public final AnalysisSession owner;

   public ResumableListing(AnalysisSession x0, ContinuationImpl x1) {
      super(x1);
      this.owner = x0;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.owner.listPages(null, this);
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
   }
}
