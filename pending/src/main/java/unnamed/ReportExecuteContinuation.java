package unnamed;

public final class ReportExecuteContinuation extends ol1 {
   public Object result;
   public int resultLabel;
   public DownloadState itemState;
   public final TimedReporter owner;

   public ReportExecuteContinuation(TimedReporter owner, ol1 completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Stores the result and re-enters execute with this continuation, which then reads result and
    * resultLabel.
    */
   @Override
   public final Object w(Object result) {
      this.result = result;
      // sign bit marks this continuation as resumed for the owner's state machine
      this.resultLabel |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
