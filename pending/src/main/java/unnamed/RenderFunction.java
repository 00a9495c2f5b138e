/*
 * Defers a call into AppContextStore as a SuspendBiFunction. It stores the render arguments, and
 * invoke unboxes its second argument to int. It then forwards the stored values, together with the
 * first argument, to one of two entry points chosen by variant. Variant 0 passes number as a
 * leading argument and gives dn6.S a fixed value. Variant 1 passes number with its lowest bit set
 * to dn6.S.
 */
package unnamed;

public final class RenderFunction implements SuspendBiFunction {
    public final int variant;
    public final int number;
    public final Modifier2 snapshot;
    public final long timeout;
    public final long threshold;
    public final ContentFunction2 content;
    public final SuspendBiFunction callback;
    public final ComposeLambda4 editor;

    public RenderFunction(int number, Modifier2 snapshot, long timeout, long threshold, ContentFunction2 content, SuspendBiFunction callback, ComposeLambda4 editor, int unused) {
        this.variant = 0;
        this.number = number;
        this.snapshot = snapshot;
        this.timeout = timeout;
        this.threshold = threshold;
        this.content = content;
        this.callback = callback;
        this.editor = editor;
    }

    /**
     * Builds variant 1, where number only feeds the value passed to dn6.S, e.g. 4 becomes 5 and 5
     * stays 5.
     */
    public RenderFunction(Modifier2 snapshot, long timeout, long threshold, ContentFunction2 content, SuspendBiFunction callback, ComposeLambda4 editor, int number) {
        this.variant = 1;
        this.snapshot = snapshot;
        this.timeout = timeout;
        this.threshold = threshold;
        this.content = content;
        this.callback = callback;
        this.editor = editor;
        this.number = number;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.variant) {
            case 0:
                this.renderIndexed(
                        (dg1) o, (Integer) o1
                );
                return UnitValue.INSTANCE;
            default:
                this.render(
                        (dg1) o, (Integer) o1
                );
                return UnitValue.INSTANCE;
        }
    }

    private void renderIndexed(dg1 composer, int changed) {
        AppContextStore.renderWithIndex(this.number, this.snapshot, this.timeout, this.threshold, this.content, this.callback, this.editor, composer, dn6.S(1573249));
    }

    private void render(dg1 composer, int changed) {
        AppContextStore.render(this.snapshot, this.timeout, this.threshold, this.content, this.callback, this.editor, composer, dn6.S(this.number | 1));
    }
}
