/*
 * Holds the suspended state of PermissionGuard.listRoots, including the collection, iterator,
 * current element and name it walks, and re-enters listRoots on resume.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Collection;
import java.util.Iterator;

public final class ListRootsContinuation extends ContinuationImpl {
    public String currentName;
    public Collection collection;

    public Iterator iterator;
    public Object element;
    public final PermissionGuard this$0;
    public int label;
    public Object result;

    public ListRootsContinuation(PermissionGuard permissionGuard, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = permissionGuard;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objListRoots = this.this$0.listRoots(null, this);
        // The suspension marker passes through untouched; any other value is wrapped in a Result
        // before being returned.
        return objListRoots == CoroutineSingletons.COROUTINE_SUSPENDED ? objListRoots : new Result(objListRoots);
    }
}
