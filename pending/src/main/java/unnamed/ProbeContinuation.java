/*
 * Continuation frame for FileSystem.probe. On resume it stores the result and calls probe again
 * with itself; the suspension marker is passed through, and any other value is wrapped in a
 * ResultBox.
 */
package unnamed;

public final class ProbeContinuation extends ContinuationFrame {
   public final FileSystem owner;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the label so the suspend function resumes from its saved state.
      this.label |= Integer.MIN_VALUE;
      Object returnValue = this.owner.probe(null, null, this);
      if (returnValue == CoroutineStatus.COROUTINE_SUSPENDED) {
         return returnValue;
      }
      return new ResultBox(returnValue);
   }

   public ProbeContinuation(FileSystem owner, ContinuationFrame completion) {
      super(completion);
      this.owner = owner;
   }
}
