/*
 * Renders composable content with a scope and a showHandle flag through one of two render
 * functions, chosen by the constructor that built the instance.
 */
package unnamed;

public final class DispatchStep implements SuspendFunction2 {
    public final int variant;
    public final ComposableFunction compositionFn;
    public final boolean showHandle;
    public final DialogOptions scope;

    /**
     * The argument order picks the variant: compositionFn first gives variant 0 and
     * FileNames.render, while showHandle first gives variant 1 and ContentHost.render.
     */
    public DispatchStep(ComposableFunction compositionFn, boolean showHandle, DialogOptions scope, int tag) {
        this.variant = 0;
        this.compositionFn = compositionFn;
        this.showHandle = showHandle;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        pnc unit = pnc.a;
        DialogOptions dialogOptions = this.scope;
        ComposableFunction composableFunction = this.compositionFn;
        boolean showHandle = this.showHandle;
        dg1 composer = (dg1)composerArg;
        switch (variant) {
            case 0:
                // Both branches pass dn6.S(1) as the changed flags, ignore changedArg and return
                // pnc.a.
                FileNames.render(dn6.S(1), composer, composableFunction, dialogOptions, showHandle);
                return unit;
            default:
                ContentHost.render(dn6.S(1), composer, composableFunction, dialogOptions, showHandle);
                return unit;
        }
    }

    public DispatchStep(boolean showHandle, ComposableFunction compositionFn, DialogOptions scope, int tag) {
        this.variant = 1;
        this.showHandle = showHandle;
        this.compositionFn = compositionFn;
        this.scope = scope;
    }
}
