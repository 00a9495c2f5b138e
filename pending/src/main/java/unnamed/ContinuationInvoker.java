/*
 * Resumption frame for FileRepository.requestFileDetails. w stores the result, sets the top bit of
 * resumeState and calls requestFileDetails again with null and zero arguments and this frame,
 * returning whatever that call returns.
 */
package unnamed;

public final class ContinuationInvoker extends ol1 {
    public int resumeState;
    public Object result;
    public final FileRepository owner;

    public ContinuationInvoker(FileRepository owner, ol1 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.requestFileDetails(null, null,
        		0L, null,
        		null, null,
        		null, null, this);
    }
}
