/*
 * Resume state for FilterUtils.download, with slots for the request, a string, the target, a lock
 * handle, two ints and a flag.
 */
package unnamed;

public final class DownloadFilterContinuation extends ContinuationBase
{
    public DownloadRequest L$0;
    public String L$1;
    public DownloadTarget L$2;
    public LockHandle L$3;
    public int I$0;
    public int I$1;
    public boolean Z$0;
    public Object result;
    public int label;
    
    public DownloadFilterContinuation(final ContinuationCallback continuationCallback) {
        super(continuationCallback);
    }
    
    @Override
    public final Object continueWith(final Object result) {
        this.result = result;
        // Sets the sign bit of label and re-enters download with null, zero and false arguments
        // plus this object.
        this.label |= Integer.MIN_VALUE;
        return FilterUtils.download(null, null, 0, 0, null, false, this);
    }
}
