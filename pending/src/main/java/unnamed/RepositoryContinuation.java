/*
 * Resume object for AbstractCloudStorage.renameItem. It keeps the storage it was built for in
 * repository, along with public fields for nodes, a path and flags. On w it stores the incoming
 * value, sets the sign bit of labelBits and calls renameItem again. A suspension marker is
 * returned unchanged, and any other result is wrapped in a jk9.
 */
package unnamed;

import java.io.Serializable;

public final class RepositoryContinuation extends ol1 {
    public String name;
    public Object value;
    public int labelBits;
    public boolean active;
    public CloudStorageNode targetFlow;
    public CloudStorageNode sourceFlow;
    public ItemPath fileState;
    public AbstractCloudStorage storage;
    public final AbstractCloudStorage repository;

    public RepositoryContinuation(AbstractCloudStorage abstractCloudStorage, ol1 continuation) {
        super(continuation);
        this.repository = abstractCloudStorage;
    }

    @Override
    public final Object w(Object obj) {
        this.value = obj;
        this.labelBits |= Integer.MIN_VALUE;
        // Only the repository and this object are passed, with the two middle arguments null, so
        // the call depends on the fields held here.
        Serializable objRenameItem = AbstractCloudStorage.renameItem(this.repository, null, null, this);
        if (objRenameItem == cq1.COROUTINE_SUSPENDED) {
            return objRenameItem;
        }
        return new jk9(objRenameItem);
    }
}
