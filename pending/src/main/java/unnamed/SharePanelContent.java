/*
 * Supplies two composable bodies for a share panel, and variant picks which one invoke runs.
 * Variant 0 draws state.items through ArrayHash.renderItems with a remembered
 * NavigateToScreen(model, 7). Any other variant draws state.name as a heading through
 * ComposableLambdas.renderHeading with NavigateToScreen(model, 6). In both cases p0 is cast to the
 * composer and p1 to an Integer of flags.
 */
package unnamed;

import java.util.List;

public final class SharePanelContent implements SuspendBiFunction {
    public final int variant;
    public final SharePanelState state;
    public final HomeViewModel model;

    public SharePanelContent(SharePanelState state, HomeViewModel model, int variant) {
        this.variant = variant;
        this.state = state;
        this.model = model;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // variant is fixed at construction, so each instance always runs the same branch.
        int i = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object empty = ag1.a;
        HomeViewModel model = this.model;
        SharePanelState sharePanelState = this.state;
        switch (i) {
            case 0:
                dg1 composer = (dg1) p0;
                int intValue = (Integer) p1;
                // Only flags whose low two bits equal 2 make the second argument false. For
                // example, 2 gives false and 3 gives true.
                if (((l95) composer).V(intValue & 1, (intValue & 3) != 2)) {
                    // With an empty item list, e0 and r run with nothing between them, so no list
                    // is drawn.
                    if (!sharePanelState.items.isEmpty()) {
                        ((l95) composer).e0(-280007724);
                        List list = sharePanelState.items;
                        boolean changedInstance = ((l95) composer).i(model);
                        Object rememberedValue = ((l95) composer).Q();
                        if (changedInstance || rememberedValue == empty) {
                            // The code passed to NavigateToScreen, 7 here and 6 in the heading
                            // branch, is what separates the two callbacks.
                            rememberedValue = new NavigateToScreen(model, 7);
                            ((l95) composer).o0(rememberedValue);
                        }
                        // The padding passed is 24 on each of its two sides, and 384 is passed as
                        // the flag argument.
                        ArrayHash.renderItems(list, (Transformer) rememberedValue, CounterUtils.sizeOf(Paddings.variant, 24.0f, 24.0f), (l95) composer, 384);
                        ((l95) composer).r(false);
                        break;
                    } else {
                        ((l95) composer).e0(-279610831);
                        ((l95) composer).r(false);
                        break;
                    }
                } else {
                    ((l95) composer).Y();
                    break;
                }
            default:
                dg1 composer2 = (dg1) p0;
                int intValue2 = (Integer) p1;
                if (((l95) composer2).V(intValue2 & 1, (intValue2 & 3) != 2)) {
                    String str = sharePanelState.name;
                    boolean changedInstance2 = ((l95) composer2).i(model);
                    Object rememberedValue2 = ((l95) composer2).Q();
                    if (changedInstance2 || rememberedValue2 == empty) {
                        rememberedValue2 = new NavigateToScreen(model, 6);
                        ((l95) composer2).o0(rememberedValue2);
                    }
                    // The heading colour comes from the typography text colour of the theme that k
                    // returns for ThemeKey.LOCAL.
                    ThemeSnapshot themeSnapshot = (ThemeSnapshot) ((l95) composer2).k(ThemeKey.LOCAL);
                    ComposableLambdas.renderHeading(str, (Transformer) rememberedValue2, Paddings.variant, 0L, themeSnapshot.typography.textColor, (l95) composer2, 384, 8);
                    break;
                } else {
                    ((l95) composer2).Y();
                    break;
                }
        }
        return unitValue;
    }
}
