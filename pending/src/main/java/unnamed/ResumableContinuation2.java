/*
 * Continuation frame for AnalysisSession.loadPages. The L$, I$ and J$ fields keep object, int and
 * long locals alive across suspension, and label records where to resume. invokeSuspend saves the
 * incoming result, flags the label and re-enters loadPages with itself, passing null and zero for
 * the other arguments.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ResumableContinuation2 extends ContinuationImpl {
   public List L$1;
   public PageRecord L$2;
   public Map L$3;
   public Map L$4;
   public Iterator L$5;
   public PageEntry L$6;
   public PageEntry L$7;
   public List L$8;
   public Iterator L$9;
   public byte[] L$10;
   public Object L$11;
   public Long L$12;
   public Iterator L$13;
   public int I$0;
   public int I$1;
   public int I$2;
   public int I$3;
   public long J$0;
   public long J$1;
   public long J$2;
   public long J$3;
   public long J$4;
   public Object result;
   public SessionScope L$0;
   public int label;
   public final AnalysisSession owner;

   public ResumableContinuation2(AnalysisSession x0, ContinuationImpl x1) {
      super(x1);
      this.owner = x0;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The sign bit marks this continuation as being resumed.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.owner.loadPages(null, null, 0, this);
      // The suspension marker passes through unchanged; any other outcome is wrapped in Result.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
   }
}
