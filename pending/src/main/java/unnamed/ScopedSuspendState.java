/*
 * Resumption state for PermissionReminderHelper.startSession. It keeps the helper, stores each
 * resumed result, sets the label's top bit and calls startSession again with itself.
 */
package unnamed;

public final class ScopedSuspendState extends ContinuationImpl {
   public Object value;
   public int label;
   public final PermissionReminderHelper helper;
   public long timeoutMillis;
   public AnalysisSession scope;

   public ScopedSuspendState(PermissionReminderHelper helper, ContinuationImpl $completion) {
      super($completion);
      this.helper = helper;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.value = $result;
      this.label |= -2147483648;
      return this.helper.startSession(this);
   }
}
