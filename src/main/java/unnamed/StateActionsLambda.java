package unnamed;

/** A top bar's actions over three states; kind 1 (the role page): the search button. */
public final class StateActionsLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final MutableScreenState text;
    public final MutableScreenState query;
    public final MutableScreenState shown;

    /** The search dialog's text, the query and the dialog's shown flag. */
    public StateActionsLambda(MutableScreenState text, MutableScreenState query, MutableScreenState shown, int kind) {
        this.kind = kind;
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
