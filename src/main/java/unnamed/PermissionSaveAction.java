package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/** A permission changed in the device permission list is saved. SwitchLambda kind 28 before. */
public final class PermissionSaveAction implements Transformer {
    public final Object first;
    public final Object second;

    /** The screen's coroutine scope and the permission store. */
    public PermissionSaveAction(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object transform(Object value) {
                CoroutineScope scope = (CoroutineScope) this.first;
                SyncManager syncManager = (SyncManager) this.second;
                DevicePermission permission = (DevicePermission) value;
                // A null dispatcher means the task runs on the scope's own context.
                Coroutines.launch(scope, null, null, new PermissionTask(syncManager, permission, null, 0), 3);
                return Unit.INSTANCE;
    }
}
