/*
 * Continuation frame for AnalysisSession.loadRange that keeps scope, range, query, label and
 * result between suspensions. On resume it records the result, sets the sign bit of label and
 * calls loadRange again with null arguments and this frame. A non-suspended outcome is wrapped in
 * Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReferenceSuspendContinuation extends ContinuationImpl {
   public ReferenceScope scope;
   public ReferenceRange range;
   public Object result;
   public int label;
   public ReferenceQuery query;
   public final AnalysisSession owner;

   public ReferenceSuspendContinuation(AnalysisSession owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.owner.loadRange((String)null, (EditorSearchResult)null, this);
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
   }
}
