/*
 * Holds the suspended state of the repository's createShare call. Resuming stores the result, sets
 * the label's sign bit, and re-enters createShare with null, null, false and this continuation.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendCallContinuation12 extends ContinuationImpl {
    public ItemPath tempEntry;
    public String name;
    public boolean flag;
    public Object result;
    public int label;
    public ShareRequest target;

    public final SeafileFileSystem repository;

    public SuspendCallContinuation12(SeafileFileSystem seafileFileSystem, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = seafileFileSystem;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        Object object2 = this.repository.createShare(null, null, false, this);
        // The suspension marker is returned unwrapped so the caller suspends as well; any other
        // value is wrapped in a Result.
        if (object2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object2;
        } else {
            return new Result(object2);
        }
    }
}
