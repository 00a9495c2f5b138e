/*
 * Adapts an OutputStream to ByteSink's suspend API: flush and write each run a block on
 * DispatcherHolder.x through SyncUtilsKt.runInContext and return Unit once it completes. If the
 * block suspends, the COROUTINE_SUSPENDED marker is returned so the caller's continuation resumes
 * later.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.OutputStream;

public final class OutputStreamSink implements ByteSink {
    public final OutputStream stream;

    public OutputStreamSink(OutputStream stream) {
        this.stream = stream;
    }

    @Override
    public final Object flush(ContinuationImpl continuation) {
        Object dispatcher = DefaultStyles.defaultStyle;
        Object result = SyncUtilsKt.runInContext(DispatcherHolder.x, new SuspendBlock(this, null, 10), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object write(byte[] bytes, int offset, int length, ContinuationImpl continuation) {
        Object dispatcher = DefaultStyles.defaultStyle;
        // length, offset and bytes go straight to TransferCoroutine together with this sink;
        // nothing checks their bounds here.
        Object result = SyncUtilsKt.runInContext(DispatcherHolder.x, new TransferCoroutine(length, this, bytes, offset, null, 6), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
