/*
 * Resumption frame for EncryptedContentStore.stageFile. On resume it stores the incoming value,
 * sets the top bit of label and calls stageFile again with null and zero arguments and itself. A
 * suspended marker passes through, and any other answer is wrapped in Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ServiceSuspendContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final EncryptedContentStore source;

    public ServiceSuspendContinuation(EncryptedContentStore source, ContinuationImpl params) {
        super(params);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object arg0) {
        this.result = arg0;
        this.label |= 0x80000000;
        Object r0 = source.stageFile(null, 0L, null, null, this);
        if (r0 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return r0;
        }
        return new Result(r0);
    }
}
