/*
 * Resumption state for SeafileFileSystem.revokeShare, whose fields carry that call's values across
 * a suspension. On resume, invokeSuspend stores the value, sets the top bit of labelBits and calls
 * revokeShare again with this object.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class InvokeContinuation extends ContinuationImpl {
    public SeafileFileSystem scope;
    public ItemPath self;
    public Object result;
    public int labelBits;
    public ShareRef fileCopy;
    public final SeafileFileSystem fileSystem;

    public InvokeContinuation(SeafileFileSystem seafileFileSystem, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.fileSystem = seafileFileSystem;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.labelBits |= Integer.MIN_VALUE;
        Object outcome = this.fileSystem.revokeShare(null, this);
        // A suspended marker is passed up as is; any other outcome is wrapped in Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
