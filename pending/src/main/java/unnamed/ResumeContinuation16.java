/*
 * Resumes ChunkedUploader.objectExists: it stores the incoming result, flags the label, and
 * re-enters that method with itself so the method can continue from its saved state.
 */
package unnamed;

public final class ResumeContinuation16 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChunkedUploader owner;

    public ResumeContinuation16(ChunkedUploader owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the suspended call as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.objectExists(null, this);
    }
}
