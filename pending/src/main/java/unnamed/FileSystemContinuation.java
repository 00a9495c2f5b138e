/*
 * Resumes a suspended FileSystem.fetch. invokeSuspend stores the outcome, sets the highest bit of
 * flags and calls fetch again with this continuation. A suspended result is passed on as is; any
 * other value is wrapped in a Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FileSystemContinuation extends ContinuationImpl {
    public final FileSystem fileSystem;
    public Object result;
    public int flags;

    public FileSystemContinuation(FileSystem fileSystem, ContinuationImpl completition) {
        super(completition);
        this.fileSystem = fileSystem;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.flags |= Integer.MIN_VALUE;
        Object value = this.fileSystem.fetch(null, null, null, this);
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
