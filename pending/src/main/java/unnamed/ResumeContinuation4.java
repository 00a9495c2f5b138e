/*
 * Continuation frame for TimedReporter.execute. w stores the resumed result, sets the sign bit of
 * label, and calls execute again with this frame, which carries saved state in L$0.
 */
package unnamed;

public final class ResumeContinuation4 extends ol1 {
    public ReportSample L$0;
    public int label;
    public Object result;
    public final TimedReporter this$0;

    public ResumeContinuation4(TimedReporter timedSftpBenchmarkReporter, ol1 continuationImpl) {
        super(continuationImpl);
        this.this$0 = timedSftpBenchmarkReporter;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
