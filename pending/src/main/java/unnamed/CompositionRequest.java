/*
 * Captures every argument of one list-item row and, when invoked with a composer, replays them
 * unchanged into ComposeUiUtils.ListItemRow, so the same row can be composed again from the stored
 * values.
 */
package unnamed;

public final class CompositionRequest implements SuspendBiFunction {

    public final ActionCallback clickable;
    public final boolean enabled;
    public final boolean selected;
    public final boolean expanded;
    public final boolean highlighted;
    public final Transformer isClickable;
    public final int firstCount;
    public final int secondCount;
    public final String text;
    public final Modifier2 modifier;

    /**
     * Each argument except the final int is kept in the matching field and forwarded by invoke in
     * the same order.
     */
    public CompositionRequest(final String text, final Transformer isClickable, final int firstCount, final int secondCount, final boolean enabled, final boolean selected, final boolean expanded, final boolean highlighted, final ActionCallback clickable, final Modifier2 modifier, final int n) {
        this.text = text;
        this.isClickable = isClickable;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.enabled = enabled;
        this.selected = selected;
        this.expanded = expanded;
        this.highlighted = highlighted;
        this.clickable = clickable;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // The last argument is built by ComposeRuntimeUtils.stableKey from a fixed constant that
        // does not depend on the stored fields.
        ComposeUiUtils.ListItemRow(this.text, this.isClickable, this.firstCount, this.secondCount, this.enabled, this.selected, this.expanded, this.highlighted, this.clickable, this.modifier, composer, ComposeRuntimeUtils.stableKey(805306369));
        // The function yields no value of its own, so it returns the unit singleton.
        return UnitValue.INSTANCE;
    }
}
