package unnamed;

/** The device role page's add button: opens the editor for a new role. ComposeLambda5 index 27 before. */
public final class RoleAddButton implements kotlin.jvm.functions.Function2 {
    public final Object receiver;
    public final Object argument;

    /** The navigator and the role store. */
    public RoleAddButton(Object receiver, Object argument) {
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Context3 context = (Context3) this.receiver;
        ListHolder holder = (ListHolder) this.argument;
        dg1 composer = (dg1) obj;
        int changed = (Integer) obj2;
        boolean paramsChanged = (changed & 3) != 2;
        int skipFlag = changed & 1;
        l95 composerImpl = (l95) composer;
        if (composerImpl.V(skipFlag, paramsChanged)) {
            // The single | evaluates both changedInstance calls every time. With ||, the second
            // call would be skipped once the first returned true.
            boolean inputsChanged = composerImpl.changedInstance(context) | composerImpl.changedInstance(holder);
            Object remembered = composerImpl.Q();
            if (inputsChanged || remembered == ag1.a) {
                // Rebuilt only when context or holder changed, or when the slot still holds ag1.a.
                // Otherwise the stored MultiTask is reused. It is passed on as an f65.
                remembered = new MultiTask(15, context, holder);
                composerImpl.o0(remembered);
            }
            DeviceRoleUiKt.RoleAddFab((f65) remembered, ComposeBridge.composer(composerImpl), 0);
        } else {
            composerImpl.Y();
        }
        return pnc.a;
    }
}
