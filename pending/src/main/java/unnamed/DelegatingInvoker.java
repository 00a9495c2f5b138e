/*
 * Captures every argument of a ComposeUtils3.render call so it can run later as a two-argument
 * function taking the composer and an Integer. Fields keep the constructor's values in order even
 * where the parameter names differ. The result is always UnitValue.INSTANCE.
 */
package unnamed;

public final class DelegatingInvoker implements SuspendBiFunction {
    public final String text;
    public final Transformer callback;
    public final SuspendBiFunction shape;
    public final Modifier2 enabled;
    public final boolean checked;
    public final boolean indication;
    public final SuspendBiFunction focusable;
    public final boolean minWidth;
    public final int changed;
    public final int defaults;

    public DelegatingInvoker(String text, Transformer content, SuspendBiFunction backgroundColor, Modifier2 defaultColor, boolean checked, boolean indication, SuspendBiFunction contentColor, boolean minWidth, int changed, int defaults) {
        this.text = text;
        this.callback = content;
        this.shape = backgroundColor;
        this.enabled = defaultColor;
        this.checked = checked;
        this.indication = indication;
        this.focusable = contentColor;
        this.minWidth = minWidth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // unnamed.SuspendBiFunction
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the stored changed flags is set before ComposeRuntimeUtils.updateChangedFlags;
        // e.g. changed 6 is passed on as 7.
        int flags = ComposeRuntimeUtils.updateChangedFlags(this.changed | 1);
        ComposeUtils3.render(this.text, this.callback, this.shape, this.enabled, this.checked, this.indication, this.focusable, this.minWidth, composer, flags, this.defaults);
        return UnitValue.INSTANCE;
    }
}
