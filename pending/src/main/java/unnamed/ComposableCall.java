/*
 * Captures every argument of a text-field render call so it can be replayed later: invoke casts
 * its first argument to a Composer, ignores the second, and calls FieldRenderer.renderTextField
 * with the stored values.
 */
package unnamed;

public final class ComposableCall implements SuspendBiFunction {
    public final Modifier2 modifier;
    public final ButtonColors colors;
    public final ButtonShape shape;
    public final AlignmentOption brush;
    public final int minWidth;
    public final int maxWidth;
    public final ComposeLambda4 contentPadding;
    public final int flags;
    public final int changedBits;

    public ComposableCall(final Modifier2 modifier, final ButtonColors colors, final ButtonShape shape, final AlignmentOption brush, final int minWidth, final int maxWidth, final ComposeLambda4 contentPadding, final int flags, final int changedBits) {
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.brush = brush;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.contentPadding = contentPadding;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // Bit 0 is forced on in flags before updateChangedFlags, while changedBits is passed
        // unchanged; for flags 0x4 the value handed over is derived from 0x5.
        FieldRenderer.renderTextField(this.modifier, this.colors, this.shape, this.brush, this.minWidth, this.maxWidth, this.contentPadding, composer, ComposeRuntimeUtils.updateChangedFlags(this.flags | 0x1), this.changedBits);
        return UnitValue.INSTANCE;
    }
}
