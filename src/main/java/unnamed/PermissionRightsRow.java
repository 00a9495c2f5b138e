package unnamed;

/** A permission row's rights in the role editor: chips that save a changed right. ComposeLambda5 kind 29 before. */
public final class PermissionRightsRow implements kotlin.jvm.functions.Function2 {
    public final Object receiver;
    public final Object argument;

    /** The permission and what a changed permission goes to. */
    public PermissionRightsRow(Object receiver, Object argument) {
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object receiver = this.receiver;
        Object argument = this.argument;
        pnc unit = pnc.a;
                    DevicePermission permission = (DevicePermission) receiver;
                    Transformer onToggle = (Transformer) argument;
                    dg1 composer = (dg1) obj;
                    int changed = (Integer) obj2;
                    boolean paramsChanged = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    l95 composerImpl = (l95) composer;
                    if (composerImpl.V(skipFlag, paramsChanged)) {
                        DevicePermissionUiKt.PermissionRightsChips(permission, onToggle, ComposeBridge.composer(composerImpl), 0);
                    } else {
                        composerImpl.Y();
                    }
                    return unit;
    }
}
