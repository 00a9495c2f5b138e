/*
 * Holds three bound objects and a float, and when invoked with a composer and a changed-flags
 * integer it runs one of four composable calls picked by kind. Kind 0 builds a layout node
 * directly: it makes a padded, scoped modifier and a box measure policy, creates or reuses the
 * node, sets its properties, then runs the row content. Kinds 1, 2 and every other value hand the
 * bound values and scale to a helper with flags computed on the spot. Every branch returns the
 * unit singleton.
 */
package unnamed;

public final class ArgBoundFunction implements SuspendBiFunction {
    /**
     * Picks the branch in invoke: 0, 1 and 2 have their own cases, and any other value takes the
     * default branch, including the 3 set by the navigator constructor.
     */
    public final int kind;
    /**
     * first, second and third are cast in invoke to the types the chosen kind expects, so an
     * object that does not match kind throws ClassCastException.
     */
    public final Object first;
    /**
     * Used as the padding amount for kind 0 and as the float argument to each helper for the other
     * kinds.
     */
    public final float scale;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind at 3, so invoke calls NavigatorIcon with the navigator, modifier, scale and
     * color. The trailing int is not stored.
     */
    public ArgBoundFunction(Navigator navigator, Modifier2 modifier, float value, ColorValue color, int i) {
        this.kind = 3;
        this.first = navigator;
        this.second = modifier;
        this.scale = value;
        this.third = color;
    }

    /**
     * The caller chooses kind, and the three objects must match that branch's casts. flags is not
     * stored.
     */
    public ArgBoundFunction(Object first, float value, Object second, c75 third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.scale = value;
        this.second = second;
        this.third = third;
    }

    /**
     * obj must be a Composer, and a ComposerImpl for kind 0. obj2 is read only by kind 0, because
     * the other kinds compute their own flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object object = third;
        Object object2 = second;
        Object object3 = first;
        switch (i) {
            case 0: {
                InsetsSpec insets = (InsetsSpec) object3;
                ParamScope paramScope = (ParamScope) object2;
                HorizontalSpacing spacing = ShareHelpers.SPACING;
                ComposeLambda4 content = (ComposeLambda4) object;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // z is false only when the low two bits equal 2. For example, changed 6 (binary
                // 110) gives z false and force 0, while changed 7 gives z true and force 1.
                boolean z = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // If shouldExecute declines, the group is skipped with skipToGroupEnd instead of
                // being rebuilt.
                if (composerImpl.shouldExecute(force, z)) {
                    // The modifier is built in this order: insets on the empty padding base, then
                    // padding by scale, then the parameter scope.
                    Modifier2 modifier = CounterUtils.withScope(Paddings.pad(PolicyChecker.withInsets(Paddings.NONE, insets), scale), paramScope);
                    BoxMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(spacing, ContentAccess.ALIGN_MIDDLE, composerImpl, 48);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionRef locals = composerImpl.currentLocals();
                    Modifier2 resolvedModifier = MiscUtils.resolveComposedModifier(composerImpl, modifier);
                    DefaultValues2.DEFAULT.getClass();
                    composerImpl.startReusableNode();
                    // While inserting, a new node comes from the factory. Otherwise the node
                    // already at this position is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(Node2.FACTORY);
                    } else {
                        composerImpl.useNode();
                    }
                    RetryHelper.set(composerImpl, NodeSetters.ONE_STATE, measurePolicy);
                    RetryHelper.set(composerImpl, NodeSetters.ZERO_STATE, locals);
                    Integer num = keyHash;
                    RetryHelper.set(composerImpl, NodeSetters.TWO_STATE, num);
                    RetryHelper.finishKeyHash(composerImpl);
                    RetryHelper.set(composerImpl, NodeSetters.SPEC_29, resolvedModifier);
                    Integer num2 = 6;
                    // The content gets the row scope singleton and the fixed flag 6. end(true)
                    // closes the node started above, so it must come after the content call.
                    content.invoke(RowScopeImpl.INSTANCE, composerImpl, num2);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                String str = (String) object3;
                MeasureConfig measureConfig = (MeasureConfig) object2;
                Transformer transformationSpec = (Transformer) object;
                Composer composer2 = (Composer) obj;
                int flags = ComposeRuntimeUtils.updateChangedFlags(1);
                IntrinsicsHelper.ShowPercentLabel(str, scale, measureConfig, transformationSpec, composer2, flags);
                return unitValue;
            }
            case 2: {
                Modifier2 modifier = (Modifier2) object3;
                SuspendBiFunction action = (SuspendBiFunction) object2;
                ComposeLambda4 content = (ComposeLambda4) object;
                Composer composer3 = (Composer) obj;
                int flags = ComposeRuntimeUtils.updateChangedFlags(3511);
                ArrayHash.ScaledActionBox(modifier, scale, action, content, composer3, flags);
                return unitValue;
            }
            default: {
                Navigator navigator = (Navigator) object3;
                Modifier2 modifier2 = (Modifier2) object2;
                ColorValue iconColor = (ColorValue) object;
                Composer composer4 = (Composer) obj;
                int flags = ComposeRuntimeUtils.updateChangedFlags(385);
                ArrayHash.NavigatorIcon(navigator, modifier2, scale, iconColor, composer4, flags);
                return unitValue;
            }
        }
    }

    public ArgBoundFunction(InsetsSpec first, float scale, ParamScope second, ComposeLambda4 third) {
        this.kind = 0;
        this.first = first;
        this.scale = scale;
        this.second = second;
        this.third = third;
    }
}
