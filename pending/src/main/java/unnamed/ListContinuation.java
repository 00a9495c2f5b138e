/*
 * Suspension frame for FileTransferCoordinator.moveFiles: w records the resumed value, sets the
 * sign bit of label and calls moveFiles again with three null arguments and this frame.
 */
package unnamed;

import java.util.List;

public final class ListContinuation extends ol1 {
    public SelectionHolder lastStep;
    public Object result;
    public final FileTransferCoordinator owner;
    public List items;
    public int label;

    public ListContinuation(FileTransferCoordinator fileTransferCoordinator, ol1 continuation) {
        super(continuation);
        this.owner = fileTransferCoordinator;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.moveFiles(null, null, null, this);
    }
}
