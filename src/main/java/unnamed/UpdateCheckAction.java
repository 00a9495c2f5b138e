package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The about screen's update check: from now on the screen shows the check's state, and the check
 * runs in the screen's scope.
 */
public final class UpdateCheckAction implements ActionCallback {
    public final CoroutineScope scope;
    public final pm7 shown;
    public final SyncController controller;

    public UpdateCheckAction(CoroutineScope scope, pm7 shown, SyncController controller) {
        this.scope = scope;
        this.shown = shown;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        this.shown.setValue(Boolean.TRUE);
        SyncController controller = this.controller;
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) (ignored, completion) ->
                        controller.loadAndSync(false, completion));
        return UnitValue.INSTANCE;
    }
}
