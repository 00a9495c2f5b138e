/*
 * Keeps the state of a suspended shareFile call on a file system. The fields hold the request,
 * account, paths, callback, name, flag, size and latest result between suspensions.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContinuationState5 extends ContinuationImpl {
    public ShareRequest request;
    public AccountInfo account;
    public ItemPath targetPath;
    public Transformer callback;
    public String name;
    public boolean flag;
    public long size;
    public Object result;
    public int label;
    public ItemPath sourcePath;
    public final NextcloudFileSystem fileSystem;

    public ContinuationState5(final NextcloudFileSystem fileSystem, final Continuation2 completion) {
        super(completion);
        this.fileSystem = fileSystem;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label is set before shareFile is re-entered with null and false
        // arguments and this continuation. A suspension marker is returned as is; any other value
        // is wrapped in a Result.
        this.label |= Integer.MIN_VALUE;
        final Object shareFile = this.fileSystem.shareFile(null, null, false, this);
        if (shareFile == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return shareFile;
        }
        return new Result(shareFile);
    }
}
