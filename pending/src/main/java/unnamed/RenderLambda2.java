/*
 * A restart callback that calls one of four render functions, chosen by $$id, with the stored
 * modifier and the composer. Ids 1 and 2 pass computeKey($$invalidations | 1); id 0 and the
 * default pass computeKey(1) with $$invalidations as a separate argument. Example: $$invalidations
 * 6 under id 1 gives computeKey(7).
 */
package unnamed;

public final class RenderLambda2 implements SuspendBiFunction {
    public final int $$id;
    public final int $$invalidations;
    public final Modifier2 $content$inlined;

    /**
     * The first int is not stored.
     */
    public RenderLambda2(int i, int i1, int i2, Modifier2 modifier2) {
        this.$$id = i2;
        this.$content$inlined = modifier2;
        this.$$invalidations = i1;
    }

    public RenderLambda2(Modifier2 modifier2, int i, int i2) {
        this.$$id = i2;
        this.$content$inlined = modifier2;
        this.$$invalidations = i;
    }

    @Override // unnamed.SuspendBiFunction
    public final Object invoke(Object obj, Object obj2) {
        int iComputeKey;
        Composer composerStartRestartGroup = (Composer) obj;
        Integer i = (Integer) obj2;
        switch (this.$$id) {
            case 0:
                i.getClass();
                iComputeKey = ComposeRuntimeUtils.computeKey(1);
                ListRenderer.renderItems(iComputeKey, this.$$invalidations, composerStartRestartGroup, this.$content$inlined);
                return UnitValue.INSTANCE;
            case 1:
                i.intValue();
                // StyleHelpers.renderKeyed registers id 1 with its own i, so recomposition
                // re-enters it with bit 0 set.
                StyleHelpers.renderKeyed(this.$content$inlined, composerStartRestartGroup, ComposeRuntimeUtils.computeKey(this.$$invalidations | 1));
                return UnitValue.INSTANCE;
            case 2:
                i.getClass();
                Lengths.renderSection(this.$content$inlined, composerStartRestartGroup, ComposeRuntimeUtils.computeKey(this.$$invalidations | 1));
                return UnitValue.INSTANCE;
            default:
                i.getClass();
                iComputeKey = ComposeRuntimeUtils.computeKey(1);
                ContentRenderer.renderContent(iComputeKey, this.$$invalidations, composerStartRestartGroup, this.$content$inlined);
                return UnitValue.INSTANCE;
        }
    }
}
