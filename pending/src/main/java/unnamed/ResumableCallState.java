/*
 * Continuation for FileStore.truncate. On resume, w stores the value, sets the sign bit of
 * resumeState and calls truncate(0L, this, null) again, wrapping any non-suspended outcome in jk9.
 */
package unnamed;

public final class ResumableCallState extends ol1 {
   public int resumeState;
   public Object result;
   public final FileStore delegate;

   public ResumableCallState(FileStore delegate, ol1 completion) {
      super(completion);
      this.delegate = delegate;
   }

   @Override
   public final Object w(Object value) {
      this.result = value;
      this.resumeState |= Integer.MIN_VALUE;
      Object outcome = this.delegate.truncate(0L, this, null);
      return outcome == cq1.COROUTINE_SUSPENDED ? outcome : new jk9(outcome);
   }
}
