/*
 * Saves the resumed value, sets the sign bit of label while keeping its lower bits, and re-enters
 * PathUtils.requestPermission with itself as the continuation.
 */
package unnamed;

public final class FilePermissionContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public FileRecord fileRecord;

   public FilePermissionContinuation(ContinuationCallback completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return PathUtils.requestPermission(null, null, null, null, null, null, this);
   }
}
