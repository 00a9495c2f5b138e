/*
 * Resumption state for SupervisorRun.collectFlow. It holds the collector, scope, index, progress
 * and view model alongside the resumed value and the state counter.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowSuspendState2 extends ContinuationImpl {
   public DownloadState flowCollector;
   public Continuation continuation;
   public SourceReader scope;
   public int index;
   public float progress;
   public Object value;
   public int state;
   public ViewModel2 viewModel;

   public FlowSuspendState2(ContinuationCallback $completion) {
      super($completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.value = $result;
      // Setting bit 31 keeps this flag apart from any step number in the lower bits. collectFlow
      // is then re-entered with nulls and this object.
      this.state |= -2147483648;
      return SupervisorRun.collectFlow(null, null, null, this);
   }
}
