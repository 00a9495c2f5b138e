/*
 * Holds the saved state of a suspended readFile call on DataResponse so that the call can resume.
 * invokeSuspend stores the value it is resumed with, sets the sign bit of label, and calls
 * readFile again with this object as its continuation.
 */
package unnamed;

public final class ReadFileContinuation extends ContinuationBase {
    public ReadRequest request;
    public ReadBuffer buffer;
    public long offset;
    public long total;
    public int index;
    public boolean done;
    public Object result;
    public int label;
    public ReadHandler handler;
    public final DataResponse response;

    public ReadFileContinuation(DataResponse dataResponse, ContinuationBase continuationImpl) {
        super(continuationImpl);
        this.response = dataResponse;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return this.response.readFile(null, 0L, null, this);
    }
}
