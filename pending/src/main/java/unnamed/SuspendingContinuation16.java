/*
 * Continuation frame for BookmarkRepository.executeOperation. invokeSuspend saves the result, sets
 * the label's sign bit and calls executeOperation again with null arguments and this frame. The
 * suspension marker is returned as is; any other outcome is wrapped in a ResultBox.
 */
package unnamed;

public final class SuspendingContinuation16 extends ContinuationImpl {
   public String key;
   public TaskState state;
   public Object value;
   public boolean started;
   public Object result;
   public int label;
   public String name;
   public final BookmarkRepository owner;

   public SuspendingContinuation16(BookmarkRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit changes; the low bits of label are kept.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.owner.executeOperation(null, null, null, null, this);
      if (outcome == CoroutineMarkers.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return new ResultBox(outcome);
   }
}
