/*
 * Resume frame for DownloadScheduler.fetchMetadata that carries name, path, value and storageType
 * fields. Each resume stores the incoming value, sets the sign bit of label, and calls
 * fetchMetadata with four null arguments and this frame. A suspension marker is returned
 * unchanged; any other value is wrapped in a Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UpdateContinuation extends ContinuationImpl {
    public String name;
    public ContentPath path;
    public String value;
    public Object result;
    public int label;
    public StorageType storageType;
    public final DownloadScheduler outer;

    public UpdateContinuation(DownloadScheduler downloadScheduler, ContinuationImpl continuation) {
        super(continuation);
        this.outer = downloadScheduler;
    }

    @Override
    // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object metadata = this.outer.fetchMetadata(null, null, null, null, this);
        if (metadata == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return metadata;
        }
        return new Result(metadata);
    }
}
