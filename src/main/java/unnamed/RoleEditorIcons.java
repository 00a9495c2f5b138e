package unnamed;

/** The role editor's icons. */
public final class RoleEditorIcons {
    /** The mark of a permission that belongs to the role. */
    public static final ComposeLambda4 selected = new ComposeLambda4(-1796207411, false, new SelectedIcon());

    private RoleEditorIcons() {
    }

    public static final class SelectedIcon implements kotlin.jvm.functions.Function2 {
        @Override
        public final Object invoke(Object composer, Object changed) {
            DeviceRoleUiKt.RoleSelectedIcon(ComposeBridge.composer(composer), 0);
            return kotlin.Unit.INSTANCE;
        }
    }
}
