package unnamed;

/** A role row's texts: kind 0 the role's name, kind 1 the number of its permissions. */
public final class RoleTitleLambda implements kotlin.jvm.functions.Function2 {
    public final DeviceRoleWithCount role;
    public final int kind;

    public RoleTitleLambda(DeviceRoleWithCount role, int kind) {
        this.role = role;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        DeviceRoleUiKt.RoleRowText(this.role, this.kind, ComposeBridge.composer(composer), 0);
        return kotlin.Unit.INSTANCE;
    }
}
