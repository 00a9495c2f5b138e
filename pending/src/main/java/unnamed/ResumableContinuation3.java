/*
 * Frame that resumes SuspendHandler.execute: it stores the result, flags label, and calls execute
 * again with itself.
 */
package unnamed;

public final class ResumableContinuation3 extends CoroutineFrame {
   public int label;
   public Object spilledValue;
   public Object result;
   public final SuspendHandler handler;

   public ResumableContinuation3(SuspendHandler handler, ContinuationCallback completion) {
      super(completion);
      this.handler = handler;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Mark the continuation as resumed
      this.label |= 0x80000000;
      // Null is passed as the first argument; the frame itself carries the result.
      return this.handler.execute(null, this);
   }
}
