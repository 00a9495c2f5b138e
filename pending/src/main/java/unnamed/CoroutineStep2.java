/*
 * Recomposes a dialog content call: invoke passes every captured argument unchanged to
 * ContentRenderer.render, together with the composer it receives, and returns pnc.a.
 */
package unnamed;

public final class CoroutineStep2 implements SuspendFunction2 {
    public final DialogOptions dialogOptions;
    public final SuspendFunction2 onAction;
    public final ResolvedStyle lightStyle;
    public final ResolvedStyle darkStyle;
    public final SuspendFunction2 onDismiss;
    public final ChunkWriter2 contentFn;
    public final float elevation;
    public final ParamScope paramScope;
    public final ViewportSpec insets;
    public final LongSextuple bounds;
    public final int flags;
    public final int extraFlags;

    public CoroutineStep2(DialogOptions dialogOptions, SuspendFunction2 onAction, ResolvedStyle lightStyle, ResolvedStyle darkStyle, SuspendFunction2 onDismiss, ChunkWriter2 contentFn, float elevation, ParamScope paramScope, ViewportSpec insets, LongSextuple bounds, int flags, int extraFlags) {
        this.dialogOptions = dialogOptions;
        this.onAction = onAction;
        this.lightStyle = lightStyle;
        this.darkStyle = darkStyle;
        this.onDismiss = onDismiss;
        this.contentFn = contentFn;
        this.elevation = elevation;
        this.paramScope = paramScope;
        this.insets = insets;
        this.bounds = bounds;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        dg1 composer = (dg1) composerArg;
        // The first flags word is ORed with 1 before going through dn6.S, and the second goes
        // through dn6.S as it is. The fields are final, so each call starts from the same captured
        // values.
        int changedFlags = dn6.S(this.flags | 1);
        int changedExtraFlags = dn6.S(this.extraFlags);
        ContentRenderer.render(this.dialogOptions, this.onAction, this.lightStyle, this.darkStyle, this.onDismiss, this.contentFn, elevation, this.paramScope, this.insets, this.bounds, composer, changedFlags, changedExtraFlags);
        return pnc.a;
    }
}
