/*
 * Captures the arguments of a later call made with two arguments. q casts the first argument to
 * dg1, unboxes and discards the Number, and forwards every stored value to CoroutineFileUtils.b
 * when mode is 0, or to CoroutineFileUtils.d for any other mode. It always returns pnc.a.
 */
package unnamed;

public final class ParamsLambda extends lf6 implements u65 {
    public final int mode;
    public final boolean enabled;
    public final ni7 shape;
    public final fn3 content;
    public final wp3 painter;
    public final String label;
    public final ComposeLambda4 border;
    public final int flags;

    public ParamsLambda(boolean enabled, ni7 shape, fn3 content, wp3 painter, String label, ComposeLambda4 border, int flags, int mode) {
        // The 2 passed to the superclass matches the two arguments that q takes.
        super(2);
        this.mode = mode;
        this.enabled = enabled;
        this.shape = shape;
        this.content = content;
        this.painter = painter;
        this.label = label;
        this.border = border;
        this.flags = flags;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        int mode = this.mode;
        pnc unit = pnc.a;
        int flags = this.flags;
        switch (mode) {
            case 0: {
                dg1 composer = (dg1) obj;
                ((Number) obj2).intValue();
                // Bit 1 is set on the stored flags before dn6.S transforms them; for example,
                // flags 6 become 7. Both branches do the same.
                int updatedFlags = dn6.S(flags | 1);
                CoroutineFileUtils.b(enabled, shape, content, painter, label, border, composer, updatedFlags);
                return unit;
            }
            default: {
                dg1 composer = (dg1) obj;
                ((Number) obj2).intValue();
                int updatedFlags = dn6.S(flags | 1);
                CoroutineFileUtils.d(enabled, shape, content, painter, label, border, composer, updatedFlags);
                return unit;
            }
        }
    }
}
