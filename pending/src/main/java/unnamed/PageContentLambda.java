/*
 * Two-kind composable body sharing pageState and stateFlow. Kind 0 calls
 * CoroutineFileUtils.provide with ValueProviders.DEFAULT.provides(true), using as content a new
 * kind-1 instance over the same state. Every other kind emits one node with a clickable, weighted
 * modifier and renders inside it the SuspendBiFunction currently held in stateFlow.
 */
package unnamed;

public final class PageContentLambda implements SuspendBiFunction {
    public final PageState pageState;
    public final pm7 stateFlow;
    public final int caseIndex;

    public PageContentLambda(PageState pageState, pm7 stateFlow, int caseIndex) {
        this.caseIndex = caseIndex;
        this.pageState = pageState;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0:
                dg1 composer = (dg1) p1;
                int changed = (Integer) p2;

                // skip is true unless the low two bits of changed equal 2, and mask is bit 0. Both
                // kinds run their body only when V returns true; otherwise they call Y.
                boolean skip = (changed & 3) != 2;
                int mask = changed & 1;

                l95 composer2 = (l95) composer;
                if (composer2.V(mask, skip)) {
                    CoroutineFileUtils.provide(ValueProviders.DEFAULT.provides(true),
                            AppUtils5.rememberCachedIcon(1022273628, new PageContentLambda(this.pageState, this.stateFlow, 1), composer2),
                            composer2, 56);
                } else {
                    composer2.Y();
                }

                return UnitValue.INSTANCE;
            default:
                dg1 composer3 = (dg1) p1;
                int changed2 = (Integer) p2;

                boolean skip2 = (changed2 & 3) != 2;
                int mask2 = changed2 & 1;

                l95 composer4 = (l95) composer3;
                if (composer4.V(mask2, skip2)) {
                    // The click handler is cached once: a DrawerTagMapper(9) is created only when
                    // the cached value is empty, with no dependency check.
                    Object clickHandler = composer4.Q();
                    SessionHelper empty = ComposerDefaults.EMPTY;
                    if (clickHandler == empty) {
                        clickHandler = new DrawerTagMapper(9);
                        composer4.o0(clickHandler);
                    }
                    Transformer onClick = (Transformer) clickHandler;
                    Modifier2 modifier = ModifierFactory.clickable(DialogDefaults.INSTANCE, false, onClick);

                    // Unlike the click handler, the PageStateLambda is recreated whenever
                    // i(pageState) returns true, as well as when the cached value is empty.
                    boolean shouldRedraw = composer4.i(this.pageState);
                    Object offsetHandler = composer4.Q();
                    if (shouldRedraw || offsetHandler == empty) {
                        offsetHandler = new PageStateLambda(this.pageState, 0);
                        composer4.o0(offsetHandler);
                    }

                    // The weight is 1.0F when pageState.getCanCalculatePosition() is true and 0.0F
                    // otherwise, applied on top of the onClick wrapper.
                    Modifier2 weightedModifier = ErrorMapper2.weight(
                            CoroutineFileUtils.onClick(modifier, (Transformer) offsetHandler),
                            this.pageState.getCanCalculatePosition() ? 1.0F : 0.0F
                    );

                    // stateFlow's value must be a SuspendBiFunction, or this cast throws.
                    SuspendBiFunction contentFunction = (SuspendBiFunction) this.stateFlow.getValue();
                    Object cachedPlaceholder = composer4.Q();
                    if (cachedPlaceholder == empty) {
                        cachedPlaceholder = PlaceholderHolder.INSTANCE;
                        composer4.o0(cachedPlaceholder);
                    }
                    Placeholder placeholder = (Placeholder) cachedPlaceholder;

                    // From here to endNode, the node is set up in the same order as in
                    // ComposeContentLambda4 case 2, with the cached placeholder in the slot where
                    // that case puts its row measure policy.
                    int compositeKeyHash = Long.hashCode(composer4.T);
                    CompositionRef compositionRef = composer4.m();
                    Modifier2 actualModifier = MiscUtils.resolveComposedModifier(composer4, weightedModifier);

                    DefaultValues2 defaults = DefaultValues2.DEFAULT;
                    defaults.getClass();
                    composer4.i0();
                    if (composer4.S) {
                        composer4.l(Node2.CONSTRUCTOR);
                    } else {
                        composer4.r0();
                    }

                    RetryHelper.set(composer4, TeldaLorUtils.ONE_STATE, placeholder);
                    RetryHelper.set(composer4, TeldaLorUtils.ZERO_STATE, compositionRef);
                    Integer keyHash = compositeKeyHash;
                    RetryHelper.set(composer4, TeldaLorUtils.TWO_STATE, keyHash);

                    RetryHelper.endNode(composer4);
                    RetryHelper.set(composer4, TeldaLorUtils.SPEC_29, actualModifier);

                    ProviderHelpers.renderContent(0, contentFunction, composer4, true);
                } else {
                    composer4.Y();
                }

                return UnitValue.INSTANCE;
        }
    }
}
