/*
 * Turns a two-argument invocation into one BitSpread.f call, forwarding the twelve stored values,
 * the composer and flags computed from ComposeRuntimeUtils.S(9).
 */
package unnamed;

public final class PageScreenContent implements SuspendBiFunction {

    public final FileSimpleInfo file;
    public final boolean isExpanded;
    public final boolean isClickable;
    public final ItemShape shape;
    public final ResourceLoader colors;
    public final boolean isHighlighted;
    public final Modifier2 scope;
    public final ActionCallback onClick;
    public final ActionCallback onLongClick;
    public final ActionCallback content;
    public final boolean isEnabledFlag;
    public final SuspendBiFunction icon;

    /**
     * The trailing changed argument is accepted but not kept; the modifier is stored in the field
     * named scope.
     */
    public PageScreenContent(FileSimpleInfo file, boolean isExpanded, boolean isClickable, ItemShape shape, ResourceLoader colors, boolean isHighlighted, Modifier2 modifier, ActionCallback onClick, ActionCallback onLongClick, ActionCallback content, boolean isEnabledFlag, SuspendBiFunction icon, int changed) {
        this.file = file;
        this.isExpanded = isExpanded;
        this.isClickable = isClickable;
        this.shape = shape;
        this.colors = colors;
        this.isHighlighted = isHighlighted;
        this.scope = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.content = content;
        this.isEnabledFlag = isEnabledFlag;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        dg1 composer = (dg1)composerArg;
        ((Integer)changedArg).getClass();
        int changedFlags = ComposeRuntimeUtils.S(9);
        BitSpread.f(this.file, isExpanded, isClickable, shape, colors, isHighlighted, scope, onClick, onLongClick, content, isEnabledFlag, icon, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
