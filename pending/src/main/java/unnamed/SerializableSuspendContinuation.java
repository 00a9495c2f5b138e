/*
 * A resumable state holder for AbstractCloudStorage.deleteFile: invokeSuspend records the resumed
 * result, sets the sign bit of label and calls deleteFile again, passing itself as the
 * continuation.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableSuspendContinuation extends ContinuationBase {
   public Object L$1;
   public Object L$2;
   public boolean Z$0;
   public Object result;
   public int label;
   public AbstractCloudStorage L$0;
   public final AbstractCloudStorage this$0;

   public SerializableSuspendContinuation(AbstractCloudStorage storage, ContinuationBase completion) {
      super(completion);
      this.this$0 = storage;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Serializable outcome = AbstractCloudStorage.deleteFile(this.this$0, null, false, this);
      // A suspension marker is passed up unchanged; any finished value is wrapped in a ResultBox.
      return outcome == SuspendMarker.COROUTINE_SUSPENDED ? outcome : new ResultBox(outcome);
   }
}
