/*
 * Holds the resume state for a suspended transferFromDevice call on a FolderCopier.
 */
package unnamed;

public final class CopyFromDeviceContinuation extends ContinuationBase
{
    public int label;
    public Object result;
    public final FolderCopier this$0;
    
    public CopyFromDeviceContinuation(final FolderCopier copier, final ContinuationBase completion) {
        super(completion);
        this.this$0 = copier;
    }
    
    @Override
    public final Object continueWith(final Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters transferFromDevice with this object and null
        // for every other argument.
        this.label |= Integer.MIN_VALUE;
        final Object transferFromDevice = this.this$0.transferFromDevice(this, null, null, null, null, null, null);
        Object o;
        // The suspension marker is returned untouched; any other value is wrapped in a ResultBox.
        if (transferFromDevice == SuspendMarker.COROUTINE_SUSPENDED) {
            o = transferFromDevice;
        }
        else {
            o = new ResultBox(transferFromDevice);
        }
        return o;
    }
}
