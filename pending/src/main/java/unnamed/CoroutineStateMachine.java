/*
 * Holds the suspended state of DefaultKeyConst.execute. The fields keep values across suspension,
 * and invokeSuspend stores the resumed outcome and re-enters execute with this object.
 */
package unnamed;

public final class CoroutineStateMachine extends Continuation3 {
   public Object result;
   public Object savedValue;
   public ContextBase contextBase;
   public int label;
   public Object savedItem;

   public CoroutineStateMachine(Continuation2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      // Sets the sign bit of label before re-entering, without disturbing the lower bits that hold
      // the step number.
      this.label |= Integer.MIN_VALUE;
      return DefaultKeyConst.execute(null, null, null, null, this);
   }
}
