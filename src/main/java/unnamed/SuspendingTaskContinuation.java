package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspend body over two captured values, selected by kind. Kind 16 is the update history
 * screen's effect, run again when the update config changes: the shown release is closed and the
 * history is loaded from its first page.
 */
public final class SuspendingTaskContinuation implements SuspendBiFunction {
    public final Object first;
    public final Object second;
    public final int kind;

    public SuspendingTaskContinuation(Object first, Object second, Continuation completion, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.kind) {
            case 16:
                ((MutableScreenState) this.second).setValue(null);
                return ((SyncController) this.first).refreshPages((Continuation) completion);
            default:
                throw new IllegalStateException("SuspendingTaskContinuation kind " + this.kind);
        }
    }
}
