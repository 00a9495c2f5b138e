/*
 * Resume frame for AbstractCloudStorage.deleteDirectoryByPath. Each resume stores the incoming
 * value, sets the sign bit of label, and calls the method with outer, a null middle argument and
 * this frame. A suspension marker is returned unchanged; any other value is wrapped in a Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AbstractCloudStorage outer;

    public LoadContinuation(AbstractCloudStorage abstractCloudStorage, ContinuationImpl continuation) {
        super(continuation);
        this.outer = abstractCloudStorage;
    }

    @Override
    // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = AbstractCloudStorage.deleteDirectoryByPath(this.outer, null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new Result(value);
    }
}
