/*
 * Continuation for ChunkedUploader.upload. When resumed, it stores the result and sets the sign
 * bit of label to mark a resumed call, then calls upload again, passing itself.
 */
package unnamed;

public final class ResumeContinuation11 extends ContinuationImpl {
   public ChunkedUploader callback;
   public int label;
   public Object result;
   public final ChunkedUploader owner;

   public ResumeContinuation11(ChunkedUploader owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.upload(null, this);
   }
}
