/*
 * Captures the arguments of one renderBlock call so it can be replayed later as a two-argument
 * function. invoke takes the Composer from its first argument and passes the stored values back
 * in.
 */
package unnamed;

public final class ComposeBlock implements SuspendBiFunction {
    public final String name;
    public final Modifier2 modifier;
    public final boolean flag;
    public final float value;
    public final int changed;
    public final int defaults;

    public ComposeBlock(String name, Modifier2 modifier, boolean flag, float value, int changed, int defaults) {
        this.name = name;
        this.modifier = modifier;
        this.flag = flag;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        Composer composer = (Composer) left;
        ((Integer) right).getClass();
        // Bit 0 is forced on in the stored changed mask before
        // ComposeRuntimeUtils.updateChangedFlags rewrites it for this replay.
        int selected = ComposeRuntimeUtils.updateChangedFlags(this.changed | 1);
        ArrayHash.renderBlock(this.name, this.modifier, this.flag, this.value, composer, selected, this.defaults);
        return UnitValue.INSTANCE;
    }
}
