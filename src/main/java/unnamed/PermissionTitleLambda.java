package unnamed;

/**
 * The headline of a permission row: the path the permission is for.
 */
public final class PermissionTitleLambda implements SuspendBiFunction {
    public final DevicePermission permission;
    public final int kind;

    public PermissionTitleLambda(DevicePermission permission, int kind) {
        this.permission = permission;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposeUtils2.Text(this.permission.path, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
