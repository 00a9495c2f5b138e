/*
 * Holds the suspended state of one source.doCopyTo call and wraps its finished value in a Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultContinuation14 extends ContinuationImpl {
   public int label;
   public Object result;
   public final HttpDirectorySource source;

   public ResultContinuation14(HttpDirectorySource source, ContinuationImpl completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      // Re-enters doCopyTo with this object and zero. A suspension marker is passed straight up,
      // and any other value is a finished copy and gets wrapped.
      Object copied = this.source.doCopyTo(0L, this, null, null, null);
      if (copied == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return copied;
      }
      return new Result(copied);
   }
}
