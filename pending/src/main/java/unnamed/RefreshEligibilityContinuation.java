/*
 * Keeps the suspended state of AccountDeletionStore.refreshEligibility; w saves the resumed
 * result, sets the sign bit of label and calls refreshEligibility again with this object.
 */
package unnamed;

public final class RefreshEligibilityContinuation extends ol1 {
   public int label;
   public Object value;
   public final AccountDeletionStore source;

   public RefreshEligibilityContinuation(final AccountDeletionStore source, final ol1 completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object w(final Object result) {
      this.value = result;
      this.label |= Integer.MIN_VALUE;
      return this.source.refreshEligibility(this);
   }
}
