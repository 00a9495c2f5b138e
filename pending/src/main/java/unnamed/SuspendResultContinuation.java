/*
 * Resumes FileSystem.execute after a suspension. It saves the delivered value and sets label's top
 * bit, then calls execute with two nulls and itself.
 */
package unnamed;

public final class SuspendResultContinuation extends SuspendRestartContinuation {
    public Object result;
    public int label;
    public final FileSystem owner;

    public SuspendResultContinuation(FileSystem fileSystem, SuspendRestartContinuation continuation) {
        super(continuation);
        this.owner = fileSystem;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object result2 = this.owner.execute(null, null, this);
        // The suspension marker passes through as is, and any other result is wrapped in a
        // ResultBox.
        if (result2 == SuspendMarkers.COROUTINE_SUSPENDED) {
            return result2;
        }
        return new ResultBox(result2);
    }
}
