/*
 * Keeps the suspended state of DownloadScheduler.reserveForOffset, with the L$0 and J$0 locals and
 * a label resume point.
 */
package unnamed;

public final class SuspendContinuationC2 extends ContinuationImpl {
   public SchedulerSlot L$0;
   public long J$0;
   public Object result;
   public int label;
   public final DownloadScheduler owner;

   public SuspendContinuationC2(DownloadScheduler owner, ContinuationImpl $completion) {
      super($completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      // The callee's value is returned unwrapped, whether it is the suspension marker or a
      // finished result.
      return this.owner.reserveForOffset(0L, this);
   }
}
