package unnamed;

/** The role page's top bar actions: the search button. */
public final class RoleSearchAction implements kotlin.jvm.functions.Function2 {
    public final MutableScreenState text;
    public final MutableScreenState query;
    public final MutableScreenState shown;

    /** The search dialog's text, the query and the dialog's shown flag. */
    public RoleSearchAction(MutableScreenState text, MutableScreenState query, MutableScreenState shown) {
        this.text = text;
        this.query = query;
        this.shown = shown;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        DeviceRoleUiKt.RoleSearchButton(this.text, this.query, this.shown, ComposeBridge.composer(composer), 0);
        return kotlin.Unit.INSTANCE;
    }
}
