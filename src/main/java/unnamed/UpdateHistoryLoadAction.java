package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Loads the update history in the screen's scope: kind 0 the next page, kind 1 the first page
 * again (refresh).
 */
public final class UpdateHistoryLoadAction implements f65 {
    public final CoroutineScope scope;
    public final SyncController controller;
    public final int kind;

    public UpdateHistoryLoadAction(CoroutineScope scope, SyncController controller, int kind) {
        this.scope = scope;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        SyncController controller = this.controller;
        int kind = this.kind;
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) (ignored, completion) ->
                        kind == 0 ? controller.loadPages(completion) : controller.refreshPages(completion));
        return UnitValue.INSTANCE;
    }
}
