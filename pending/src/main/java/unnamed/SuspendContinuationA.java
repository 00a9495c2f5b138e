/*
 * Keeps the suspended state of AbstractCloudStorage.deleteDirectory. The L$ fields hold its locals
 * across a suspension, and label records the point at which to resume.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.Serializable;

public final class SuspendContinuationA extends ContinuationImpl {
   public StorageClient L$0;
   public StorageRequest L$1;
   public String L$2;
   public Object result;
   public int label;
   public AbstractCloudStorage L$3;
   public final AbstractCloudStorage owner;

   public SuspendContinuationA(AbstractCloudStorage owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      // The sign bit is set on label before deleteDirectory is re-entered with this object as its
      // continuation.
      this.label |= Integer.MIN_VALUE;
      Serializable deleted = AbstractCloudStorage.deleteDirectory(this.owner, null, this);
      // The suspension marker passes through unchanged, so the caller stays suspended; any other
      // value is wrapped in a Result.
      return deleted == CoroutineSingletons.COROUTINE_SUSPENDED ? deleted : new Result(deleted);
   }
}
