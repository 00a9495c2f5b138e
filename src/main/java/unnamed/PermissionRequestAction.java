package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A tap on a permission of the permission screen: the permission is asked for, and the answer
 * goes to PermissionResultAction.
 */
public final class PermissionRequestAction implements ActionCallback {
    public final Object session;
    public final Object scope;
    public final Object target;
    public final Object extra;

    public PermissionRequestAction(PermissionEntry session, CoroutineScope scope, ResolveBatch extra, Notifier target) {
        this.session = session;
        this.scope = scope;
        this.extra = extra;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        PermissionEntry permissionState = (PermissionEntry) session;
        PermissionManager.requestPermission(permissionState, new PermissionResultAction((CoroutineScope) scope, (ResolveBatch) extra, permissionState, (Notifier) target, 1));
        return unit;
    }
}
