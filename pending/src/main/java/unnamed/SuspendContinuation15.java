/*
 * Continuation for SqliteTransactionRunner.runTransaction. Resuming stores the value in result,
 * sets label's sign bit, and calls runTransaction again with this object and two null arguments.
 */
package unnamed;

public final class SuspendContinuation15 extends ContinuationImpl {
    public SqlDatabase frame;
    public Object result;
    public int label;
    public final SqliteTransactionRunner state;
    public SqliteTransactionRunner savedRunner;

    public SuspendContinuation15(SqliteTransactionRunner runner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.state = runner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.state.runTransaction(null, null, this);
    }
}
