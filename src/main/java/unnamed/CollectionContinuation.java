/*
 * Each resume goes through w, which stores the result in value and calls
 * WorkspaceFileStore.deleteFiles again with null arguments and this frame.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

/**
 * Resumption frame for WorkspaceFileStore.deleteFiles that holds the collection, the iterator and the
 * current item across suspension.
 */
public final class CollectionContinuation extends ol1 {
    public Collection items;
    public String key;
    public Object value;
    public String name;
    public Collection source;
    public Iterator iterator;
    public final WorkspaceFileStore flowOwner;
    public int label;

    public CollectionContinuation(WorkspaceFileStore operator, ol1 completion) {
        super(completion);
        this.flowOwner = operator;
    }

    @Override
    public final Object w(Object result) {
        this.value = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        Object invoke = this.flowOwner.deleteFiles(null, null, this);
        // COROUTINE_SUSPENDED passes back as is; any other result is wrapped in jk9.
        return invoke == cq1.COROUTINE_SUSPENDED ? invoke : new jk9(invoke);
    }
}
