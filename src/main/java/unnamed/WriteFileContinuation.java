/*
 * Resume state for the static CrossEndpointCopy.writeFile, bound to one copier.
 */
package unnamed;

public final class WriteFileContinuation extends ContinuationBase
{
    public int label;
    public Object result;
    public final CrossEndpointCopy this$0;
    
    public WriteFileContinuation(final CrossEndpointCopy copier, final ContinuationBase completion) {
        super(completion);
        this.this$0 = copier;
    }
    
    @Override
    public final Object continueWith(final Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters writeFile with the copier, two null arguments
        // and this object.
        this.label |= Integer.MIN_VALUE;
        final Object writeFile = CrossEndpointCopy.writeFile(this.this$0, null, null, this);
        Object o;
        // The suspension marker is returned untouched; any other value is wrapped in a ResultBox.
        if (writeFile == SuspendMarker.COROUTINE_SUSPENDED) {
            o = writeFile;
        }
        else {
            o = new ResultBox(writeFile);
        }
        return o;
    }
}
