package unnamed;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * The permission screen's refresh on demand: the status refresh launched in the screen's scope.
 */
public final class StatusRefreshAction implements ActionCallback {
    public final CoroutineScope scope;
    public final ResolveBatch statusProvider;
    public final List permissions;
    public final int kind;

    public StatusRefreshAction(CoroutineScope scope, ResolveBatch statusProvider, List permissions, int kind) {
        this.scope = scope;
        this.statusProvider = statusProvider;
        this.permissions = permissions;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SyncUtilsKt.launch(this.scope, null, null, new StatusRefreshTask(this.statusProvider, this.permissions, null, this.kind), 3);
        return UnitValue.INSTANCE;
    }
}
