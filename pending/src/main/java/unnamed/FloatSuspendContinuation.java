/*
 * Continuation frame for OverscrollEffect.settleFling that keeps velocity, label and result
 * between suspensions, and on resume re-enters settleFling with a velocity of 0 and this frame.
 */
package unnamed;

public final class FloatSuspendContinuation extends ContinuationImpl {
   public float velocity;
   public int label;
   public final OverscrollEffect owner;
   public Object result;

   public FloatSuspendContinuation(OverscrollEffect owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label flags this frame as resumed before it is handed back to
      // settleFling.
      this.label |= Integer.MIN_VALUE;
      return this.owner.settleFling(0.0F, this);
   }
}
