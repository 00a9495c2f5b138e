package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The update history screen's effect, run again when the update config changes: the shown release
 * is closed and the history is loaded from its first page.
 */
public final class UpdateHistoryRefresh implements SuspendBiFunction {
    public final SyncController controller;
    public final MutableScreenState selected;

    public UpdateHistoryRefresh(SyncController controller, MutableScreenState selected) {
        this.controller = controller;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        this.selected.setValue(null);
        return this.controller.refreshPages((Continuation) completion);
    }
}
