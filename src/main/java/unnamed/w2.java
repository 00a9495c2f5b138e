package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * An action over three captured values, selected by kind. Kind 0 is the about screen's update
 * check: from now on the screen shows the check's state, and the check runs in the screen's scope.
 */
public final class w2 implements ActionCallback {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public w2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ((pm7) this.second).setValue(Boolean.TRUE);
                SyncController controller = (SyncController) this.third;
                BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) (ignored, completion) ->
                                controller.loadAndSync(false, completion));
                return UnitValue.INSTANCE;
            }
            default:
                throw new IllegalStateException("w2 kind " + this.kind);
        }
    }
}
