/*
 * Composable body selected by caseIndex, over three untyped slots. invoke handles only case 2: a
 * padded row holding an Icon for onEdit and a Switch driven by the Boolean in secondary, with
 * onButtonClicked. Any other index throws an IllegalStateException naming it.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ComposeContentLambda4 implements SuspendBiFunction {
    public final int caseIndex;
    public final Object primary;
    public final Object tertiary;
    public final Object secondary;

    /**
     * Arguments arrive in the order primary, tertiary, secondary. Case 2 reads onEdit from
     * primary, onButtonClicked from tertiary and the state from secondary.
     */
    public ComposeContentLambda4(Object primaryValue, Object tertiaryValue, Object secondaryValue, int index) {
        this.caseIndex = index;
        this.primary = primaryValue;
        this.tertiary = tertiaryValue;
        this.secondary = secondaryValue;
    }

    /**
     * Ignores index and always selects case 3, storing onSizeChanged in secondary and modifier in
     * tertiary.
     */
    public ComposeContentLambda4(RowOrColumn extraContent, Transformer onSizeChanged, Modifier2 modifier, int index) {
        this.caseIndex = 3;
        this.primary = extraContent;
        this.secondary = onSizeChanged;
        this.tertiary = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object empty = ComposerDefaults.EMPTY;
        switch (this.caseIndex) {
            // cases 0, 1, 3 and the default: see ComposeContentLambda4OtherKinds
            case 2:
                ActionCallback onEdit = (ActionCallback) this.primary;
                ActionCallback onButtonClicked = (ActionCallback) this.tertiary;
                // secondary must be a pm7 that is also a BooleanState holding a Boolean, since it
                // is cast to pm7, assigned as a BooleanState, and its value is unboxed for Switch.
                BooleanState showText = (pm7) this.secondary;
                dg1 composer4 = (dg1) p1;
                int changed3 = (Integer) p2;
                // skip is true unless the low two bits of changed equal 2. Changed 2 gives false
                // and mask 0; changed 1 gives true and mask 1. When V returns false, only Y runs.
                boolean skip = (changed3 & 3) != 2;
                int mask = changed3 & 1;

                l95 composer5 = (l95) composer4;
                if (composer5.V(mask, skip)) {
                    g30 horizontalArrangement = new g30(8.0F, true, Alignments.START);
                    Modifier2 modifier5 = CounterUtils.padding(DialogDefaults.INSTANCE, 8.0F);
                    BoxMeasurePolicy rowPolicy = BoxLayouts.boxMeasurePolicy(horizontalArrangement, Alignments.TOP, composer5, 6);

                    // The node is set up with the measure policy, then compositionRef, then T
                    // folded to an int as the key hash, followed by endNode and the resolved
                    // modifier. Icon and Switch are emitted after that and before r(true).
                    int compositeKeyHash = Long.hashCode(composer5.T);
                    CompositionRef compositionRef = composer5.m();
                    Modifier2 actualModifier = MiscUtils.resolveComposedModifier(composer5, modifier5);

                    DefaultValues2 rowDefaults = DefaultValues2.DEFAULT;
                    rowDefaults.getClass();
                    composer5.i0();
                    if (composer5.S) {
                        composer5.l(Node2.CONSTRUCTOR);
                    } else {
                        composer5.r0();
                    }

                    RetryHelper.set(composer5, TeldaLorUtils.ONE_STATE, rowPolicy);
                    RetryHelper.set(composer5, TeldaLorUtils.ZERO_STATE, compositionRef);
                    Integer keyHash = compositeKeyHash;
                    RetryHelper.set(composer5, TeldaLorUtils.TWO_STATE, keyHash);

                    RetryHelper.endNode(composer5);
                    RetryHelper.set(composer5, TeldaLorUtils.SPEC_29, actualModifier);

                    IconComponents.Icon(onEdit, null, null, 0L, 0L, null, HeaderUtil.DEFAULT_STYLE, composer5, 12582912, 126);
                    IntrinsicKt.Switch((Boolean) showText.getValue(), onButtonClicked, null, 0L, 0L, null, null, composer5, 0);

                    composer5.r(true);
                } else {
                    composer5.Y();
                }

                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("kind " + this.caseIndex);
        }
    }

}

