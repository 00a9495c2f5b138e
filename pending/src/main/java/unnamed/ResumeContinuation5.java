/*
 * Continuation object for a suspending renameItem call. invokeSuspend stores the resumed value,
 * sets the top bit of label and calls renameItem again with itself, returning the suspended marker
 * unchanged or wrapping any other outcome in a ResultBox.
 */
package unnamed;

public final class ResumeContinuation5 extends ContinuationBase {
   public String name;
   public FileEntry entry;
   public Object result;
   public int label;
   public String holder;
   public final SeafileFileSystem state;

   public ResumeContinuation5(SeafileFileSystem fileSystem, ContinuationBase completion) {
      super(completion);
      this.state = fileSystem;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= 0x80000000;
      Object outcome = this.state.renameItem(null, null, this);
      if (outcome == CoroutineStatus.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return new ResultBox(outcome);
   }
}
