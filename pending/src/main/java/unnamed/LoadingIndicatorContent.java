/*
 * Composes a loading layout inside a constraints scope. It builds an outer box whose modifier is
 * resolved from sizeSpec and an inner box sized with the scope's maximum width. Inside them sits
 * either a row or a column holding a placeholder and the caller's content. The orientation picks
 * both the box alignment and which branch runs, and the spacing value is passed as padding to that
 * row or column. Every node is emitted with the same sequence of composer calls, and the groups
 * opened along the way are closed in reverse order at the end.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

public final class LoadingIndicatorContent implements ContentFunction2 {
    public final RowOrColumn orientation;
    public final PlaybackController sizeSpec;
    public final float spacing;
    public final Transformer content;

    public LoadingIndicatorContent(RowOrColumn orientation, PlaybackController sizeSpec, float spacing, Transformer content) {
        this.orientation = orientation;
        this.sizeSpec = sizeSpec;
        this.spacing = spacing;
        this.content = content;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) o;
        Composer composer = (Composer) o1;
        int bits = (Integer) o2;

        scope.getClass();
        // When the caller has not recorded whether the scope changed (bits 2 and 4 both clear),
        // the composer is asked: 4 means changed, 2 unchanged.
        if ((bits & 6) == 0) {
            bits |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The mask 0x13 keeps bits 1, 2 and 16. The second argument is false only when they equal
        // 18, that is 2 and 16 set and 1 clear. Bits of 2 give 2, so it is true. shouldExecute
        // combines this with the low bit.
        if (composerImpl.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
            float maxWidth = scope.maxWidthDp();

            List sections = PolicyTexts.sections;
            Placement placement;
            // Ordinal 0 maps to Center and 1 to Top, which the next switch turns into CENTER and
            // TOP_CENTER alignment. Any other ordinal fails through Unreachable.fail, and the
            // method then returns null instead of Unit.
            switch (this.orientation.ordinal()) {
                case 0:
                    placement = Placement.Center;
                    break;
                case 1:
                    placement = Placement.Top;
                    break;
                default:
                    Unreachable.fail();
                    return null;
            }
            Alignment alignment;
            switch (placement.ordinal()) {
                case 0:
                    alignment = ContentAccess.CENTER;
                    break;
                case 1:
                    alignment = ContentAccess.TOP_CENTER;
                    break;
                default:
                    Unreachable.fail();
                    return null;
            }
            Modifier2 modifier = Paddings.fullModifier.then(
                    StyleFactoryAlt.resolveSize(DialogDefaults.INSTANCE, this.sizeSpec, true));

            StyleEntry policy = StyleHelpers.entryFor(alignment, false);
            int compositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionRef compositionRef = composerImpl.rememberCompositionRef();
            Modifier2 modifier2 = MiscUtils.resolveModifier(composerImpl, modifier);

            DefaultValues2.DEFAULT.getClass();
            // Each layout node follows the same steps. It starts the node, creates it when the
            // composer is inserting and reuses the existing one otherwise, then sets its measure
            // policy, composition reference, key hash and modifier.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(Node2.FACTORY);
            } else {
                composerImpl.useNode();
            }
            RetryHelper.set(composerImpl, TeldaLorUtils.ONE_STATE, policy);
            RetryHelper.set(composerImpl, TeldaLorUtils.ZERO_STATE, compositionRef);
            RetryHelper.set(composerImpl, TeldaLorUtils.TWO_STATE, compositeKeyHash);
            RetryHelper.endReplaceGroup(composerImpl);
            RetryHelper.set(composerImpl, TeldaLorUtils.SPEC_29, modifier2);

            Spacing box = Paddings.fillModifier;
            Modifier2 boxModifier = Paddings.sized(box, maxWidth, 0.0F, 2);
            // Policy, key hash, composition reference and modifier are read again here rather than
            // reused, so the inner box gets values taken after the outer node was started.
            policy = StyleHelpers.entryFor(alignment, false);
            compositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            compositionRef = composerImpl.rememberCompositionRef();
            modifier2 = MiscUtils.resolveModifier(composerImpl, boxModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(Node2.FACTORY);
            } else {
                composerImpl.useNode();
            }
            RetryHelper.set(composerImpl, TeldaLorUtils.ONE_STATE, policy);
            RetryHelper.set(composerImpl, TeldaLorUtils.ZERO_STATE, compositionRef);
            NodeHelpers.updateKeyHash(compositeKeyHash, composerImpl, TeldaLorUtils.TWO_STATE, composerImpl);
            RetryHelper.set(composerImpl, TeldaLorUtils.SPEC_29, modifier2);

            float spacingHeight = this.spacing;
            Transformer content = this.content;
            // The row branch opens a keyed group, sizes its node through requiredSize with 32 by
            // 36, spaces children by 32 and aligns them with ALIGN_MIDDLE. The column branch uses
            // 20 by 28, spacing 24 and FLOAT_START.
            if (this.orientation == RowOrColumn.Row) {
                composerImpl.startGroup(-1465155510);

                float width = 32.0F;
                float height = 36.0F;
                Modifier2 spacingModifier = Paddings.padded(DialogDefaults.INSTANCE, 0.0F, spacingHeight, 1);

                Modifier2 finalModifier = CounterUtils.requiredSize(spacingModifier.then(box), width, height);

                SpacedArrangement horizontalArrangement = new SpacedArrangement(32.0F, true,
                        new Logger4(10));
                BoxMeasurePolicy rowPolicy = BoxLayouts.measurePolicy(horizontalArrangement, ContentAccess.ALIGN_MIDDLE,
                        composerImpl, 54);
                int rowCompositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                CompositionRef rowCompositionRef = composerImpl.rememberCompositionRef();
                Modifier2 rowModifier = MiscUtils.resolveModifier(composerImpl, finalModifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(Node2.FACTORY);
                } else {
                    composerImpl.useNode();
                }
                RetryHelper.set(composerImpl, TeldaLorUtils.ONE_STATE, rowPolicy);
                RetryHelper.set(composerImpl, TeldaLorUtils.ZERO_STATE, rowCompositionRef);
                NodeHelpers.updateKeyHash(rowCompositeKeyHash, composerImpl, TeldaLorUtils.TWO_STATE, composerImpl);
                RetryHelper.set(composerImpl, TeldaLorUtils.SPEC_29, rowModifier);
                float weight;
                float maxWeight;
                float clampedWeight;
                boolean enabled;
                // Each weight is checked to be above zero and capped at Float.MAX_VALUE before it
                // is wrapped in ScrollThumbModifierElement. The placeholder gets 0.9 and the
                // content 1.1, both with enabled true.
                if (0.9F > 0.0F) {
                    weight = 0.9F;
                } else {
                    weight = 0.9F;
                    Preconditions.failArgument("invalid weight; must be greater than zero");
                }
                maxWeight = Float.MAX_VALUE;
                if (weight > Float.MAX_VALUE) {
                    clampedWeight = Float.MAX_VALUE;
                } else {
                    clampedWeight = weight;
                }
                enabled = true;
                IntrinsicsHelper.placeholder(0, 0, composerImpl, new ScrollThumbModifierElement(clampedWeight, enabled));

                clampedWeight = 1.1F;
                if (1.1F > 0.0F) {
                    weight = 1.1F;
                } else {
                    weight = 1.1F;
                    Preconditions.failArgument("invalid weight; must be greater than zero");
                }
                if (!(weight <= Float.MAX_VALUE)) {
                    clampedWeight = maxWeight;
                }
                // Here the content receives the weighted element; in the column branch it gets the
                // fill modifier box instead, and the placeholder gets null.
                IntrinsicsHelper.renderContent(0, composerImpl, content,
                        new ScrollThumbModifierElement(clampedWeight, enabled));
                // The first call closes the row node and the second the keyed group opened by
                // startGroup. The two calls after the branches close the inner and outer boxes, so
                // adding a node means adding a matching endGroup.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startGroup(-1464358779);
                Modifier2 spacingModifier = Paddings.padded(DialogDefaults.INSTANCE, 0.0F, spacingHeight, 1);

                Modifier2 finalModifier = CounterUtils.requiredSize(spacingModifier.then(box), 20.0F, 28.0F);

                SpacedArrangement verticalArrangement = new SpacedArrangement(24.0F, true,
                        new Logger4(10));
                ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(verticalArrangement,
                        ContentAccess.FLOAT_START, composerImpl, 6);
                int columnCompositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                CompositionRef columnCompositionRef = composerImpl.rememberCompositionRef();
                Modifier2 columnModifier = MiscUtils.resolveModifier(composerImpl, finalModifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(Node2.FACTORY);
                } else {
                    composerImpl.useNode();
                }
                RetryHelper.set(composerImpl, TeldaLorUtils.ONE_STATE, columnPolicy);
                RetryHelper.set(composerImpl, TeldaLorUtils.ZERO_STATE, columnCompositionRef);
                NodeHelpers.updateKeyHash(columnCompositeKeyHash, composerImpl, TeldaLorUtils.TWO_STATE,
                        composerImpl);
                RetryHelper.set(composerImpl, TeldaLorUtils.SPEC_29, columnModifier);

                IntrinsicsHelper.placeholder(0, 1, composerImpl, null);
                IntrinsicsHelper.renderContent(48, composerImpl, content, box);
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            // When skipping, the composer jumps to the end of the current group without emitting
            // any of the nodes above.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
