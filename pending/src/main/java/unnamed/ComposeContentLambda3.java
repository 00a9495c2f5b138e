/*
 * Renders one of two composable bodies, chosen by tag. Tag 0 comes from the second constructor and
 * can draw a content item for the String and Transformer. It then emits a layout node that holds
 * optional header and trailing items. Tag 1 comes from the first constructor and emits a primary
 * menu item, two optional option items and a final item. In both bodies the three invoke arguments
 * are cast to the types that branch expects. The body runs only when composer.V accepts the
 * computed flags; otherwise composer.Y is called. Each branch returns the unit value.
 */
package unnamed;

public final class ComposeContentLambda3 implements ContentFunction2 {
    /**
     * 0 selects the String/Transformer body in invoke; any other value selects the menu-item body.
     */
    public final int tag;
    public final boolean flag;
    public final ActionCallback content;
    public final boolean enabled;
    public final boolean showHeader;
    public final ActionCallback trailing;
    /**
     * Typed Object because its role depends on tag. Under tag 0 it is cast to the String shown by
     * RetryHelper.content. Under tag 1 it is cast to the ActionCallback of the second option item.
     */
    public final Object action;
    /**
     * Under tag 0 it is cast to the Transformer given to RetryHelper.content. Under tag 1 it is
     * cast to the ActionCallback of the last menu item.
     */
    public final ComposeLambda4 state;

    /**
     * Fixes tag at 1, so invoke takes the menu-item branch.
     */
    public ComposeContentLambda3(boolean flag, ActionCallback content, boolean enabled, boolean showHeader, ActionCallback trailing, ActionCallback action, ActionCallback state) {
        this.tag = 1;
        this.flag = flag;
        this.content = content;
        this.enabled = enabled;
        this.showHeader = showHeader;
        this.trailing = trailing;
        this.action = action;
        this.state = state;
    }

    /**
     * Fixes tag at 0. The parameter order differs from the other constructor: enabled comes second
     * here and sixth there, so match arguments by position with care.
     */
    public ComposeContentLambda3(boolean flag, boolean enabled, String action, Transformer state, boolean showHeader, ActionCallback content, ActionCallback trailing) {
        this.tag = 0;
        this.flag = flag;
        this.enabled = enabled;
        this.action = action;
        this.state = state;
        this.showHeader = showHeader;
        this.content = content;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flags) {
        final String str;
        int tag = this.tag;
        UnitValue unit = UnitValue.INSTANCE;
        boolean active = true;
        ComposeLambda4 lambda = this.state;
        Object actionValue = this.action;
        boolean isEnabled = this.enabled;
        switch (tag){
            case 0:
                str = (String) actionValue;
                Transformer onValueChange = (Transformer) lambda;
                nb1 rowScope = (nb1) receiver;
                dg1 composerArg = (dg1) composerObject;
                int intValue = ((Integer) flags).intValue();
                rowScope.getClass();
                boolean textEnabled = true;
                // With flags 16, (16 & 17) is 16, so active turns false and V receives (0, false).
                // With flags 17 the bit-0 check fails, so active stays true.
                if ((intValue & 17) == 16) {
                    active = false;
                }
                int i = intValue & 1;
                l95 composer = (l95) composerArg;
                if (composer.V(i, active)) {
                    boolean showText = this.flag;
                    // Each boolean test below issues an e0 call with its own key followed by
                    // r(false), in the empty branch too. Keep these pairs intact when editing.
                    if (showText) {
                        composer.e0(1854426310);
                        // enabled is inverted here: enabled true makes textEnabled false. The
                        // later items also receive !isEnabled.
                        if (isEnabled) {
                            textEnabled = false;
                        }
                        RetryHelper.content(str, onValueChange, Paddings.DEFAULT, textEnabled, false, null, AppContext.LABEL_CONTENT, null, null, null, null, false, null, null, null, false, 0, 4, null, null, composer, 1573248, 805306368, 7864240);
                        composer.r(false);
                    } else {
                        composer.e0(1854679053);
                        composer.r(false);
                    }
                    ev4 modifier = Paddings.DEFAULT;
                    OfferSpec policy = BoxLayouts.measurePolicy(ShareHelpers.twoSlotPool, ContentAccess.ALIGN_MIDDLE, composer, 54);
                    // Long.hashCode folds composer.T into an int, and that int is applied as the
                    // third value below.
                    int hashCode = Long.hashCode(composer.T);
                    CompositionRef locals = composer.m();
                    ModifierChain materialized = MiscUtils.materialize(composer, modifier);
                    UiNodeHost.companion.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.l(NodeFactory.FACTORY);
                    } else {
                        composer.r0();
                    }
                    RetryHelper.apply(composer, TeldaLorUtils.ONE_STATE, policy);
                    RetryHelper.apply(composer, TeldaLorUtils.ZERO_STATE, locals);
                    RetryHelper.apply(composer, TeldaLorUtils.TWO_STATE, Integer.valueOf(hashCode));
                    RetryHelper.finish(composer);
                    RetryHelper.apply(composer, TeldaLorUtils.SPEC_29, materialized);
                    // showHeader controls the sj.t item with content, while flag controls both
                    // RetryHelper.content above and the sj.e item with trailing below.
                    if (this.showHeader) {
                        composer.e0(185683245);
                        ContentLambda primary = AppContext.PRIMARY_CONTENT;
                        sj.t(this.content, null, !isEnabled, null, null, null, primary, composer, 805306368, 506);
                        composer.r(false);
                    } else {
                        composer.e0(1461363217);
                        composer.r(false);
                    }
                    if (showText) {
                        composer.e0(185689024);
                        ContentLambda secondary = AppContext.SECONDARY_CONTENT;
                        sj.e(this.trailing, null, !isEnabled, null, null, null, null, null, secondary, composer, 805306368, 506);
                        composer.r(false);
                    } else {
                        composer.e0(1461499121);
                        composer.r(false);
                    }
                    composer.r(true);
                } else {
                    composer.Y();
                }
                return unit;
            default:
                ActionCallback secondAction = (ActionCallback) actionValue;
                ActionCallback lastAction = (ActionCallback) lambda;
                ModifierNode menuScope = (ModifierNode) receiver;
                dg1 composerArg2 = (dg1) composerObject;
                int intValue2 = ((Integer) flags).intValue();
                menuScope.getClass();
                // Only when bits 1 and 2 are both clear, this sets bit 2 (value 4) if l.g accepts
                // menuScope, or bit 1 (value 2) if it does not.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((l95) composerArg2).g(menuScope) ? 4 : 2;
                }

                // For example, flags 16 with l.g false becomes 18, and (18 & 19) is 18, so active
                // turns false. Flags 0 with l.g true gives 4, so active stays true.
                if ((intValue2 & 19) == 18) {
                    active = false;
                }
                int i2 = intValue2 & 1;
                l95 l = (l95) composerArg2;
                if (l.V(i2, active)) {
                    ErrorMessages2 fallback = LocalizedStrings.fallback;
                    String s = LocalizedStrings.primaryLabel();
                    hw5 icon = StyleFactoryPlatform.primaryIcon();
                    // Bits 1 to 3 of the flags pass to every menu item. The last item also gets
                    // 24576 ORed in.
                    int i3 = intValue2 & 14;
                    SectionHeader.menuItem(menuScope, s, icon, this.flag, false, this.content, l, i3, 8);
                    boolean itemsEnabled = this.showHeader;
                    // The two option items appear only when enabled is true. They take showHeader
                    // in the slot where the primary item takes flag.
                    if (isEnabled) {
                        l.e0(1621967726);
                        SectionHeader.menuItem(menuScope, LocalizedStrings.firstOptionLabel(), AppUtil2.optionIcon(), itemsEnabled, false, this.trailing, l, i3, 8);
                        SectionHeader.menuItem(menuScope, LocalizedStrings.secondOptionLabel(), AppUtil2.optionIcon(), itemsEnabled, false, secondAction, l, i3, 8);
                        l.r(false);
                    } else {
                        l.e0(1622397293);
                        l.r(false);
                    }
                    // Added on every pass, whatever enabled is. It is the only item given true in
                    // the fifth argument.
                    SectionHeader.menuItem(menuScope, LocalizedStrings.lastLabel(), NodeUtils.lastIcon(), itemsEnabled, true, lastAction, l, i3 | 24576, 0);
                } else {
                    l.Y();
                }
                return unit;
        }
    }
}
