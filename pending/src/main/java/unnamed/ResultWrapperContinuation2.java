/*
 * Continuation frame for FileStore.seekRead. Resuming re-enters seekRead with this frame, passes
 * the suspension marker straight back, and wraps any finished value in a ResultBox.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultWrapperContinuation2 extends ContinuationImpl {

    public Object result;
    public int label;
    public final FileStore store;

    public ResultWrapperContinuation2(final FileStore store, final ContinuationImpl continuationImpl) {
        this.store = store;
        super(continuationImpl);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Setting the top bit marks the frame as being resumed, so seekRead takes its state from
        // here rather than from the null arguments.
        this.label |= Integer.MIN_VALUE;
        final Object value = this.store.seekRead(null, 0L, null, null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new ResultBox(value);
    }
}
