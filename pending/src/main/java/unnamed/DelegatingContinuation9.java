/*
 * Resumes FileStore.listFiles and wraps its finished value in a Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DelegatingContinuation9 extends ContinuationImpl {
    public Object result;
    public int state;
    public final FileStore delegate;

    public DelegatingContinuation9(FileStore fileStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.delegate = fileStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in state tells listFiles this is a resumption, not a fresh call.
        this.state |= Integer.MIN_VALUE;
        Object objListFiles = this.delegate.listFiles(null, this);
        // A suspended marker passes through unwrapped so the caller keeps waiting; any other value
        // is boxed.
        return objListFiles == CoroutineSingletons.COROUTINE_SUSPENDED ? objListFiles : new Result(objListFiles);
    }
}
