/*
 * Continuation frame for FileTransferCoordinator.processRequest. w stores the result, sets the
 * sign bit of label, and calls processRequest with null and false arguments and this frame, which
 * keeps the saved entry, list and flag.
 */
package unnamed;

import java.util.List;

public final class SuspendContinuationC extends ol1 {
    public boolean Z$0;
    public TransferEntry L$0;
    public List L$1;
    public int label;
    public Object result;
    public final FileTransferCoordinator this$0;

    public SuspendContinuationC(FileTransferCoordinator coordinator, ol1 continuationImpl) {
        super(continuationImpl);
        this.this$0 = coordinator;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processRequest(null, null, null, false, this);
    }
}
