/*
 * Resumes a suspended AbstractCloudStorage.readRange call on storage: it stores the resumed value,
 * sets the sign bit of label, and calls readRange again with itself.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ProfileFetchContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final AbstractCloudStorage storage;

   public ProfileFetchContinuation(AbstractCloudStorage storage, ContinuationImpl completion) {
      super(completion);
      this.storage = storage;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      value = AbstractCloudStorage.readRange(0L, this, null, this.storage, null, null);
      // The suspension marker is passed through unchanged; any other result is boxed into a
      // Result.
      return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
   }
}
