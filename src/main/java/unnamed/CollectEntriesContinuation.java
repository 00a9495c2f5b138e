/*
 * Carries a suspended PermissionGuard.collectEntries call across suspension. Its fields keep that
 * call's locals and iteration state between steps, and label holds the step. invokeSuspend resumes
 * by calling collectEntries again with this continuation.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class CollectEntriesContinuation extends ContinuationImpl {
    public Object savedObject;
    public Collection savedCollection;
    public Object savedValue;
    public Iterator iterator;
    public Object savedItem;
    public Collection targetCollection;
    public String savedText;
    public ShareFileEntry fileEntry;
    public Object result;
    public int label;
    public String savedName;
    public final PermissionGuard guard;

    public CollectEntriesContinuation(PermissionGuard permissionGuard, ContinuationImpl continuation) {
        super(continuation);
        this.guard = permissionGuard;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks a resumed call while leaving the step number in the lower bits
        // of label unchanged.
        this.label |= Integer.MIN_VALUE;
        Object collectEntries = this.guard.collectEntries(null, null, null, this);
        // The suspension marker is returned as it is, and any completed value is boxed in a
        // Result.
        return collectEntries == CoroutineSingletons.COROUTINE_SUSPENDED ? collectEntries : new Result(collectEntries);
    }
}
