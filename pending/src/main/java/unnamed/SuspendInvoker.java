/*
 * Captures all the arguments of one ElementRenderer.render call so the call can be replayed
 * through invoke with the composer supplied at that point. invoke casts its first argument to dg1.
 * It null-checks the second argument as an Integer but does not use its value. It then renders
 * with flags and mask each passed through ComposeRuntimeUtils.updateFlags, and always returns
 * pnc.a.
 */
package unnamed;

public final class SuspendInvoker implements SuspendBiFunction {

    public final ActionCallback content;
    public final ResolvedStyle sink;
    public final Modifier2 shape;
    public final FrameFactory colors;
    public final long duration;
    public final long startTime;
    public final FloatBounds callback;
    public final SuspendBiFunction next;
    public final float offsetX;
    public final float offsetY;

    public final int flags, mask;

    public SuspendInvoker(ActionCallback content, ResolvedStyle sink, float offsetX,
                   float offsetY, Modifier2 shape,
                   FrameFactory colors, long duration, long startTime, FloatBounds callback, SuspendBiFunction next, int flags,
                   int mask) {
        this.content = content;
        this.sink = sink;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.shape = shape;
        this.colors = colors;
        this.duration = duration;
        this.startTime = startTime;
        this.callback = callback;
        this.next = next;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        dg1 composer = (dg1) obj;
        ((Integer) obj2).getClass();
        // Sets bit 0 of flags before the update, while mask is updated without it. Example: flags
        // 6 becomes 7 before updateFlags is applied.
        int updatedFlags = ComposeRuntimeUtils.updateFlags(this.flags | 1);
        int updatedMask = ComposeRuntimeUtils.updateFlags(this.mask);
        ElementRenderer.render(this.content, this.sink, this.offsetX, this.offsetY, this.shape, this.colors, this.duration, this.startTime, this.callback, this.next, composer, updatedFlags, updatedMask);
        return pnc.a;
    }
}
