package unnamed;

/** Kind 20: a role row's delete button. */
public final class ActionsLambda implements kotlin.jvm.functions.Function2 {
    public final ActionCallback action;
    public final int kind;

    public ActionsLambda(ActionCallback action, int kind, byte unused) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        DeviceRoleUiKt.RoleDeleteButton(this.action, ComposeBridge.composer(composer), 0);
        return kotlin.Unit.INSTANCE;
    }
}
