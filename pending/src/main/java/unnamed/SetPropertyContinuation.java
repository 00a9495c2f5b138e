/*
 * Continuation frame for RemoteStorage.setProperty. invokeSuspend stores the result, sets the
 * label's sign bit and calls setProperty again with this frame, passing the suspension marker
 * through and boxing any other outcome.
 */
package unnamed;

public final class SetPropertyContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final RemoteStorage owner;

   public SetPropertyContinuation(RemoteStorage owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = RemoteStorage.setProperty(this.owner, null, null, this);
      if (outcome == CoroutineMarkers.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return new ResultBox(outcome);
   }
}
