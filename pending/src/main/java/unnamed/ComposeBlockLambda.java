/*
 * Holds two action callbacks and a case index fixed at construction. invoke treats its arguments
 * as a composer and an int flag word and emits one of twelve UI blocks built from those callbacks.
 * Cases 2, 6, 7, 8, 10 and the default hand both callbacks to a helper, with flags from
 * updateFlags, and ignore the incoming int. The other cases test the flag word first and only then
 * emit content. Cases 1, 5 and 9 build a layout node inline: they gather a measure policy, a
 * composition ref, a hash and the resolved modifier, store them on the node through RetryHelper,
 * and add one button per callback.
 */
package unnamed;

public final class ComposeBlockLambda implements SuspendBiFunction {
    /**
     * Values 0 to 10 select their own case; 11 and any other value, including negatives, reach the
     * default branch.
     */
    public final int caseIndex;
    public final ActionCallback primary;
    public final ActionCallback secondary;

    /**
     * Arguments are primary, secondary, index. The four-argument constructor below reads the index
     * from a different position.
     */
    public ComposeBlockLambda(ActionCallback primary, ActionCallback secondary, int i) {
        this.caseIndex = i;
        this.primary = primary;
        this.secondary = secondary;
    }

    // Runs the composable block selected by caseIndex with the two callbacks.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActionCallback actionCallback = this.primary;
        int i = this.caseIndex;
        ActionCallback actionCallback2 = this.secondary;
        NodeConstructor nodeConstructor = NodeFactory.CONSTRUCTOR;
        DialogDefaults dialogDefaults = DialogDefaults.INSTANCE;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                dg1 composer = (dg1) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = false;
                // z is false only when the low two bits of the flag word equal 2. For flags 2, z
                // is false; for 3 or 0, z is true. The lowest bit and z are then passed to V, and
                // content is emitted only when V returns true; otherwise Y is called instead.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                l95 composerImpl = (l95) composer;
                if (composerImpl.V(intValue & 1, z)) {
                    // Each icon lambda is cached through rememberCachedIcon with its own integer
                    // constant, so the two icons must keep distinct constants.
                    SlotLayouts.showSlotRow(ShareHelpers.iconLargeLambda, null, AppUtils5.rememberCachedIcon(1487378298, new CallbackContent(actionCallback, 19, (byte) 0), composerImpl), AppUtils5.rememberCachedIcon(1353215203, new PlaceholderLambda(actionCallback2, 5), composerImpl), 0.0f, null, null, null, composerImpl, 3462, 498);
                } else {
                    composerImpl.Y();
                }
                return unitValue;
            case 1:
                dg1 composer2 = (dg1) obj;
                int intValue2 = ((Integer) obj2).intValue();
                boolean z2 = false;
                if ((intValue2 & 3) != 2) {
                    z2 = true;
                }
                l95 composerImpl2 = (l95) composer2;
                if (composerImpl2.V(intValue2 & 1, z2)) {
                    // Case 1 lays the two buttons out in a row built from threeSlotPool, aligned
                    // to ALIGN_START.
                    RowLayoutPolicy rowPolicy = BoxLayouts.measurePolicy(ShareHelpers.threeSlotPool, ContentAccess.ALIGN_START, composerImpl2, 0);
                    int hashCode = Long.hashCode(composerImpl2.T);
                    CompositionRef compositionRefM = composerImpl2.m();
                    Modifier2 modifierCompose = MiscUtils.resolveComposedModifier(composerImpl2, dialogDefaults);
                    composerImpl2.i0();
                    // With S set, the node is created through NodeFactory.CONSTRUCTOR; otherwise
                    // r0 is called instead. The setters below run on both paths.
                    if (composerImpl2.S) {
                        composerImpl2.l(nodeConstructor);
                    } else {
                        composerImpl2.r0();
                    }
                    // The policy, composition ref, hash and modifier are stored in the same order,
                    // with applyKeyHash between the hash and the modifier, in cases 1, 5 and 9;
                    // keep that order when changing any of them.
                    RetryHelper.set(composerImpl2, NodeSetters.ONE_STATE, rowPolicy);
                    RetryHelper.set(composerImpl2, NodeSetters.ZERO_STATE, compositionRefM);
                    RetryHelper.set(composerImpl2, NodeSetters.TWO_STATE, Integer.valueOf(hashCode));
                    RetryHelper.applyKeyHash(composerImpl2);
                    RetryHelper.set(composerImpl2, NodeSetters.SPEC_29, modifierCompose);
                    ComposeLambda4 composeLambda4AddTag = ShareHelpers.captionLambda;
                    // Both rows use identical flags and differ only in the callback and the label
                    // lambda.
                    SharedUtils2.TextButtonRow(actionCallback, null, false, null, null, composeLambda4AddTag, composerImpl2, 1572864, 62);
                    ComposeLambda4 composeLambda4AddTag2 = ShareHelpers.dividerLambda;
                    SharedUtils2.TextButtonRow(actionCallback2, null, false, null, null, composeLambda4AddTag2, composerImpl2, 1572864, 62);
                    composerImpl2.r(true);
                } else {
                    composerImpl2.Y();
                }
                return unitValue;
            case 2:
                dg1 composer3 = (dg1) obj;
                ((Integer) obj2).intValue();
                // The int is still unboxed, so a null or non-Integer second argument throws here.
                // The flags actually passed come from updateFlags(1).
                SharedUi.showToggleSwitch(actionCallback, actionCallback2, composer3, ComposeRuntimeUtils.updateFlags(1));
                return unitValue;
            case 3:
                dg1 composer4 = (dg1) obj;
                int intValue3 = ((Integer) obj2).intValue();
                boolean z3 = false;
                if ((intValue3 & 3) != 2) {
                    z3 = true;
                }
                l95 composerImpl3 = (l95) composer4;
                if (composerImpl3.V(intValue3 & 1, z3)) {
                    SlotLayouts.showSlotRow(AppContextHolder.headerIcon, null, AppUtils5.rememberCachedIcon(919770215, new CallbackContent(actionCallback, 28, (byte) 0), composerImpl3), AppUtils5.rememberCachedIcon(117019728, new PlaceholderLambda(actionCallback2, 9), composerImpl3), 0.0f, null, null, null, composerImpl3, 3462, 498);
                } else {
                    composerImpl3.Y();
                }
                return unitValue;
            case 4:
                dg1 composer5 = (dg1) obj;
                int intValue4 = ((Integer) obj2).intValue();
                boolean z4 = false;
                if ((intValue4 & 3) != 2) {
                    z4 = true;
                }
                l95 composerImpl4 = (l95) composer5;
                if (composerImpl4.V(intValue4 & 1, z4)) {
                    // A new PairedCallback combining both callbacks is built and stored with o0
                    // when either g check returns true or the stored slot holds
                    // ComposerDefaults.EMPTY. Otherwise the stored instance is reused.
                    boolean zG = composerImpl4.g(actionCallback) | composerImpl4.g(actionCallback2);
                    Object remembered = composerImpl4.Q();
                    if (zG || remembered == ComposerDefaults.EMPTY) {
                        remembered = new PairedCallback(actionCallback, actionCallback2, 11);
                        composerImpl4.o0(remembered);
                    }
                    // The cast assumes the slot holds the PairedCallback stored above; any other
                    // stored type fails with ClassCastException.
                    SharedUtils2.TextButtonRow((ActionCallback) remembered, null, false, null, null, NodeUtils.actionLabel, composerImpl4, 1572864, 62);
                } else {
                    composerImpl4.Y();
                }
                return unitValue;
            case 5:
                dg1 composer6 = (dg1) obj;
                int intValue5 = ((Integer) obj2).intValue();
                boolean z5 = false;
                if ((intValue5 & 3) != 2) {
                    z5 = true;
                }
                l95 composerImpl5 = (l95) composer6;
                if (composerImpl5.V(intValue5 & 1, z5)) {
                    // Unlike case 1, the row uses a SpacedArrangement with 8.0f between items, and
                    // 6 is passed where case 1 passes 0.
                    RowLayoutPolicy rowPolicy2 = BoxLayouts.measurePolicy(new SpacedArrangement(8.0f, true, new Logger4(10)), ContentAccess.ALIGN_START, composerImpl5, 6);
                    int hashCode2 = Long.hashCode(composerImpl5.T);
                    CompositionRef compositionRefM2 = composerImpl5.m();
                    Modifier2 modifierCompose2 = MiscUtils.resolveComposedModifier(composerImpl5, dialogDefaults);
                    composerImpl5.i0();
                    if (composerImpl5.S) {
                        composerImpl5.l(nodeConstructor);
                    } else {
                        composerImpl5.r0();
                    }
                    RetryHelper.set(composerImpl5, NodeSetters.ONE_STATE, rowPolicy2);
                    RetryHelper.set(composerImpl5, NodeSetters.ZERO_STATE, compositionRefM2);
                    RetryHelper.set(composerImpl5, NodeSetters.TWO_STATE, Integer.valueOf(hashCode2));
                    RetryHelper.applyKeyHash(composerImpl5);
                    RetryHelper.set(composerImpl5, NodeSetters.SPEC_29, modifierCompose2);
                    ComposeLambda4 composeLambda4AddTag3 = HeaderUtil.firstAction;
                    // Both buttons go through the same call with identical flags; only the
                    // callback and the label lambda change.
                    sj.t(actionCallback, null, false, null, null, null, composeLambda4AddTag3, composerImpl5, 805306368, 510);
                    ComposeLambda4 composeLambda4AddTag4 = HeaderUtil.secondAction;
                    sj.t(actionCallback2, null, false, null, null, null, composeLambda4AddTag4, composerImpl5, 805306368, 510);
                    composerImpl5.r(true);
                } else {
                    composerImpl5.Y();
                }
                return unitValue;
            case 6:
                dg1 composer7 = (dg1) obj;
                ((Integer) obj2).intValue();
                ConnectionStatusUi.showTitledBox(actionCallback, actionCallback2, composer7, ComposeRuntimeUtils.updateFlags(7));
                return unitValue;
            case 7:
                dg1 composer8 = (dg1) obj;
                ((Integer) obj2).intValue();
                ErrorMapper2.showErrorActions(actionCallback, actionCallback2, composer8, ComposeRuntimeUtils.updateFlags(49));
                return unitValue;
            case 8:
                dg1 composer9 = (dg1) obj;
                ((Integer) obj2).intValue();
                ErrorMapper2.showErrorActionRow(actionCallback, actionCallback2, composer9, ComposeRuntimeUtils.updateFlags(49));
                return unitValue;
            case 9:
                dg1 composer10 = (dg1) obj;
                int intValue6 = ((Integer) obj2).intValue();
                boolean z6 = false;
                if ((intValue6 & 3) != 2) {
                    z6 = true;
                }
                l95 composerImpl6 = (l95) composer10;
                if (composerImpl6.V(intValue6 & 1, z6)) {
                    HorizontalAlign floatEnd = ContentAccess.FLOAT_END;
                    // Case 9 builds a column instead of a row, with horizontal alignment FLOAT_END
                    // and 48 as the final argument.
                    ColumnLayoutPolicy columnPolicy = ColumnLayouts.measurePolicy(ShareHelpers.freePool, floatEnd, composerImpl6, 48);
                    int hashCode3 = Long.hashCode(composerImpl6.T);
                    CompositionRef compositionRefM3 = composerImpl6.m();
                    Modifier2 modifierCompose3 = MiscUtils.resolveComposedModifier(composerImpl6, dialogDefaults);
                    composerImpl6.i0();
                    if (composerImpl6.S) {
                        composerImpl6.l(nodeConstructor);
                    } else {
                        composerImpl6.r0();
                    }
                    RetryHelper.set(composerImpl6, NodeSetters.ONE_STATE, columnPolicy);
                    RetryHelper.set(composerImpl6, NodeSetters.ZERO_STATE, compositionRefM3);
                    RetryHelper.set(composerImpl6, NodeSetters.TWO_STATE, Integer.valueOf(hashCode3));
                    RetryHelper.applyKeyHash(composerImpl6);
                    RetryHelper.set(composerImpl6, NodeSetters.SPEC_29, modifierCompose3);
                    ComposeLambda4 composeLambda4AddTag5 = CategoryParser.startAction;
                    sj.t(actionCallback, null, false, null, null, null, composeLambda4AddTag5, composerImpl6, 805306368, 510);
                    ComposeLambda4 composeLambda4AddTag6 = CategoryParser.endAction;
                    sj.t(actionCallback2, null, false, null, null, null, composeLambda4AddTag6, composerImpl6, 805306368, 510);
                    composerImpl6.r(true);
                } else {
                    composerImpl6.Y();
                }
                return unitValue;
            case 10:
                dg1 composer11 = (dg1) obj;
                ((Integer) obj2).intValue();
                ActionPanels.showConfirmPanel(actionCallback, actionCallback2, composer11, ComposeRuntimeUtils.updateFlags(7));
                return unitValue;
            // Reached by index 11 and by any unlisted index. For example, 42 also shows the choice
            // panel.
            default:
                dg1 composer12 = (dg1) obj;
                ((Integer) obj2).intValue();
                ActionPanels.showChoicePanel(actionCallback, actionCallback2, composer12, ComposeRuntimeUtils.updateFlags(7));
                return unitValue;
        }
    }

    /**
     * The index comes from the fourth argument and the third is ignored, so new
     * ComposeBlockLambda(a, b, 0, 7) selects case 7.
     */
    public ComposeBlockLambda(ActionCallback primary, ActionCallback secondary, int i, int i1) {
        this.caseIndex = i1;
        this.primary = primary;
        this.secondary = secondary;
    }
}
