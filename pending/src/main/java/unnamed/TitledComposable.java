/*
 * Renders a pair of texts in one of five layouts chosen by index, as a two-argument callback that
 * receives a composer and an Integer change mask. Indices 0 to 2 hand both strings to external row
 * composables. Index 3 emits a layout node holding the primary label, a spacer of height 8 and the
 * secondary label. Any other index shows both texts as one label joined by
 * AppUtils.appendSeparator. Every path returns the pnc unit value.
 */
package unnamed;

public final class TitledComposable implements SuspendBiFunction {
    public final int index;
    public final String primaryText;
    public final String secondaryText;

    /**
     * The first int is not stored; index comes from the second argument.
     */
    public TitledComposable(int i, int i2, String str, String str2) {
        this.index = i2;
        this.primaryText = str;
        this.secondaryText = str2;
    }

    public TitledComposable(int i, String str, String str2) {
        this.index = i;
        this.primaryText = str;
        this.secondaryText = str2;
    }

    @Override // unnamed.SuspendBiFunction
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        String str = this.secondaryText;
        String str2 = this.primaryText;
        pnc unit = pnc.a;
        switch (i) {
            case 0:
                dg1 composer = (dg1) obj;
                ((Integer) obj2).getClass();
                CategoryParser.titleRow(str2, str, composer, ComposeRuntimeUtils.changedFlags(1));
                return unit;
            case 1:
                dg1 composer2 = (dg1) obj;
                ((Integer) obj2).getClass();
                Lengths.labelRow(str2, str, composer2, ComposeRuntimeUtils.changedFlags(1));
                return unit;
            case 2:
                dg1 composer3 = (dg1) obj;
                ((Integer) obj2).getClass();
                LabelComposables.LabeledText(str2, str, composer3, ComposeRuntimeUtils.changedFlags(1));
                return unit;
            case 3:
                dg1 composer4 = (dg1) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = true;
                // When the low two bits of the mask equal 2, z is off. V then takes the mask's low
                // bit and z and decides whether content is emitted or Y is called. For example,
                // mask 2 gives changed 0 and z false, while mask 3 gives changed 1 and z true.
                if ((intValue & 3) == 2) {
                    z = false;
                }
                int changed = intValue & 1;
                l95 composerImpl = (l95) composer4;
                if (composerImpl.V(changed, z)) {
                    oo9 measurePolicy = MeasurePolicyFactory.create(LayoutAlignments.START, LayoutSpacings.DEFAULT, composerImpl, 0);
                    // Long.hashCode of composerImpl.T is the value stored below under TWO_STATE.
                    int hashCode = Long.hashCode(composerImpl.T);
                    CompositionRef m = composerImpl.m();
                    ki7 baseModifier = ki7.a;
                    ModifierChain modifierChain = MiscUtils.resolve(composerImpl, baseModifier);
                    uf1.e.getClass();
                    composerImpl.i0();
                    // When S is set, l receives LAYOUT_NODE; otherwise r0 is called. Either way
                    // this happens before any state value is set.
                    if (composerImpl.S) {
                        composerImpl.l(NodeFactories.LAYOUT_NODE);
                    } else {
                        composerImpl.r0();
                    }
                    // The measure policy, composition ref and hash are set in that order.
                    // syncKeyHash runs before the modifier chain is set.
                    RetryHelper.set(composerImpl, TeldaLorUtils.ONE_STATE, measurePolicy);
                    RetryHelper.set(composerImpl, TeldaLorUtils.ZERO_STATE, m);
                    RetryHelper.set(composerImpl, TeldaLorUtils.TWO_STATE, Integer.valueOf(hashCode));
                    RetryHelper.syncKeyHash(composerImpl);
                    RetryHelper.set(composerImpl, TeldaLorUtils.MODIFIER_STATE, modifierChain);
                    ThemeLocal themeLocal = ThemeKey.LOCAL;
                    TextStyleSpec titleStyle = ((ThemeSnapshot) composerImpl.k(themeLocal)).typography.body;
                    // Both labels use the theme's body style, read from ThemeLocal separately for
                    // each label.
                    TextComposables.label(this.primaryText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 131070);
                    AppHelpers.ProvideLocalContent(composerImpl, Paddings.withHeight(baseModifier, 8.0f));
                    TextStyleSpec subtitleStyle = ((ThemeSnapshot) composerImpl.k(themeLocal)).typography.body;
                    TextComposables.label(this.secondaryText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 0, 0, 131070);
                    composerImpl.r(true);
                } else {
                    composerImpl.Y();
                }
                return unit;
            default:
                dg1 composer5 = (dg1) obj;
                int intValue2 = ((Integer) obj2).intValue();
                boolean z2 = true;
                if ((intValue2 & 3) == 2) {
                    z2 = false;
                }
                int changed2 = intValue2 & 1;
                l95 composerImpl2 = (l95) composer5;
                if (composerImpl2.V(changed2, z2)) {
                    // Unlike index 3, this branch passes no text style and a different trailing
                    // mask.
                    TextComposables.label(AppUtils.appendSeparator(str2, str), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 262142);
                } else {
                    composerImpl2.Y();
                }
                return unit;
        }
    }
}
