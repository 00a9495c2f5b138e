/*
 * Resumes RemoteFileSystem.writeTo: w stores the delivered result, sets the top bit of state and
 * calls writeTo again with this object.
 */
package unnamed;

public final class WriteToContinuation extends ol1 {
    public int state;
    public Object result;
    public final RemoteFileSystem body;

    public WriteToContinuation(RemoteFileSystem remoteFileSystem, ol1 continuation) {
        super(continuation);
        this.body = remoteFileSystem;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        Object outcome = this.body.writeTo(null, null, this);
        // The suspension marker passes through unchanged; any other outcome is wrapped in jk9.
        return outcome == cq1.COROUTINE_SUSPENDED ? outcome : new jk9(outcome);
    }
}
