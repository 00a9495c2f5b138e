/*
 * Holds every argument of one ComposeUtils2.render call and replays that call each time it is
 * invoked with a Composer. invoke recomputes the two changed-flag words through
 * ComposeRuntimeUtils.updateChangedFlags, passes them to render with the stored values and the
 * composer, and returns UnitValue.INSTANCE. All fields are final and set once in the constructor,
 * so repeated invocations pass the same arguments.
 */
package unnamed;

public final class ComposableContent4 implements SuspendBiFunction {
    public final String name;
    public final Modifier2 kind;
    public final long minWidth;
    public final long maxWidth;
    public final FontWeight modifier;
    public final FontFamilies style;
    public final long padding;
    public final ShapeSpec shape;
    public final long color;
    public final int elevation;
    public final boolean enabled;
    public final int flags;
    public final int level;
    public final ResolvedStyle alignment;
    /**
     * Raw first changed-flag word; invoke forces bit 0 on before converting it, while
     * changedFlags2 is converted as is.
     */
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Passed to render unchanged, without going through updateChangedFlags.
     */
    public final int extraFlags;

    public ComposableContent4(
            String name,
            Modifier2 kind,
            long minWidth,
            long maxWidth,
            FontWeight modifier,
            FontFamilies style,
            long padding,
            ShapeSpec shape,
            long color,
            int elevation,
            boolean enabled,
            int flags,
            int level,
            ResolvedStyle alignment,
            int changedFlags,
            int changedFlags2,
            int extraFlags) {
        this.name = name;
        this.kind = kind;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.modifier = modifier;
        this.style = style;
        this.padding = padding;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.enabled = enabled;
        this.flags = flags;
        this.level = level;
        this.alignment = alignment;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();

        // OR-ing 1 sets bit 0 before conversion, e.g. a changedFlags of 0b110 is converted as
        // 0b111; the second word gets no such bit.
        int changed1 = ComposeRuntimeUtils.updateChangedFlags(this.changedFlags | 1);
        int changed2 = ComposeRuntimeUtils.updateChangedFlags(this.changedFlags2);

        // Argument order must match render's parameters: the fourteen stored values, then the
        // composer, the two converted words, and extraFlags last.
        ComposeUtils2.render(
                this.name,
                this.kind,
                this.minWidth,
                this.maxWidth,
                this.modifier,
                this.style,
                this.padding,
                this.shape,
                this.color,
                this.elevation,
                this.enabled,
                this.flags,
                this.level,
                this.alignment,
                composer,
                changed1,
                changed2,
                this.extraFlags
        );

        return UnitValue.INSTANCE;
    }
}
