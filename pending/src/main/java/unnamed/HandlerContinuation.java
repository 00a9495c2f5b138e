/*
 * Resumes a suspended handler: the result is recorded, label's sign bit is set, and handle is
 * re-entered with this continuation. Whatever handle returns, a suspension marker included, goes
 * straight back to the caller.
 */
package unnamed;

public final class HandlerContinuation extends ContinuationImpl {

   public int label;
   public Object result;
   public final SuspendHandler handler;


   public HandlerContinuation(SuspendHandler handler, ContinuationCallback completion) {
      super(completion);
      this.handler = handler;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.handler.handle(null, this);
   }
}
