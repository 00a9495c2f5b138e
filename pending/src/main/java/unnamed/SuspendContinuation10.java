/*
 * Resumption frame for GoogleDriveStorage.resolveFile that keeps two nodes, a path and the input
 * between suspensions. w stores the input, sets the sign bit of label and re-enters resolveFile
 * with this frame; the suspension marker passes back unchanged and any other result is wrapped in
 * jk9.
 */
package unnamed;

public final class SuspendContinuation10 extends ol1 {
    public CloudStorageNode pendingA;
    public CloudStorageNode pendingB;
    public ItemPath flowCollector;
    public Object savedInput;
    public final GoogleDriveStorage delegate;
    public int label;

    public SuspendContinuation10(GoogleDriveStorage operator, ol1 completion) {
        super(completion);
        this.delegate = operator;
    }

    @Override
    public final Object w(Object invokeSuspend) {
        this.savedInput = invokeSuspend;
        this.label |= Integer.MIN_VALUE;
        Object invoke = this.delegate.resolveFile(null, this);
        return invoke == cq1.COROUTINE_SUSPENDED ? invoke : new jk9(invoke);
    }
}
