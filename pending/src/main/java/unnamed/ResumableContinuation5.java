/*
 * Suspension state for Nfs3Client.createSymlink. invokeSuspend stores the result, sets the sign
 * bit of label, and re-enters createSymlink with this object, passing null and false for the other
 * arguments.
 */
package unnamed;

public final class ResumableContinuation5 extends ContinuationImpl {
   public String tag;
   public boolean savedFlag;
   public Object result;
   public int label;
   public String key;
   public final Nfs3Client owner;

   public ResumableContinuation5(Nfs3Client owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.createSymlink(null, false, this);
   }
}
