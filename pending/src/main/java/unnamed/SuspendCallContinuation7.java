/*
 * Continuation frame for AnalysisSession.runSync. The saved fields keep its locals across
 * suspensions, and invokeSuspend re-enters runSync with this frame; it returns the suspension
 * marker as is and wraps any other result in a ResultBox.
 */
package unnamed;

public final class SuspendCallContinuation7 extends ContinuationFrame {
   public final AnalysisSession owner;
   public Object result;
   public int label;
   public Mode savedValue;
   public FileEditorDocumentState savedOwnerState;
   public LockHandle savedKey;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the label so the suspend function resumes from its saved state.
      this.label |= Integer.MIN_VALUE;
      Object returnValue = this.owner.runSync(null, this);
      if (returnValue == CoroutineStatus.COROUTINE_SUSPENDED) {
         return returnValue;
      }
      return new ResultBox(returnValue);
   }

   public SuspendCallContinuation7(AnalysisSession owner, ContinuationFrame completion) {
      super(completion);
      this.owner = owner;
   }
}
