// Cases and constructors of ComposeContentLambda4 that nothing in the build constructs, moved
// unchanged: case 0 (screen chips), case 1 and its constructor (a content slot with confirm and
// cancel), case 3 (the adaptive layout,
// whose constructor is back in ComposeContentLambda4) and the default case (a screen item
// with its attach and model effects).
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Holds one case index and three untyped slots whose meaning depends on the case. invoke casts the
 * slots back to the types its branch expects, so a slot of the wrong type fails with
 * ClassCastException.
 */
final class ComposeContentLambda4OtherKinds {
    private final int caseIndex;
    private final Object primary;
    private final Object tertiary;
    private final Object secondary;
    /**
     * The index argument is ignored: this constructor always selects case 1. It stores onConfirm
     * in tertiary and onCancel in secondary, the slots case 1 reads them back from.
     */
    public ComposeContentLambda4OtherKinds(ContentSlot content, ActionCallback onConfirm, ActionCallback onCancel, int index) {
        this.caseIndex = 1;
        this.primary = content;
        this.tertiary = onConfirm;
        this.secondary = onCancel;
    }

    // invoke cases
    public Object invoke(Object p1, Object p2) {
        // p1 is cast to dg1, and in case 0 and the default also to l95, so it must be both; p2
        // must be a boxed Integer.
        switch (this.caseIndex) {
            case 0:
                Iterable allScreens = (List) this.primary;
                ScreenState currentScreen = (ScreenState) this.tertiary;
                Transformer onScreenChanged = (Transformer) this.secondary;
                dg1 composer = (dg1) p1;
                int changed = (Integer) p2;
                // skip1 is true unless the low two bits of changed equal 2, and mask1 keeps bit 0.
                // For example, changed 2 gives false and 0, while changed 4 gives true and 0.
                boolean skip1 = (changed & 3) != 2;
                int mask1 = changed & 1;
                UnitValue unitValue = UnitValue.INSTANCE;
                l95 composer2 = (l95) composer;
                // When V returns true, one Chip is emitted per element of allScreens in iteration
                // order; otherwise only Y runs.
                if (composer2.V(mask1, skip1)) {
                    Iterator iterator = allScreens.iterator();
                    while (iterator.hasNext()) {
                        ScreenState screen = (ScreenState) iterator.next();
                        boolean isSelected = currentScreen == screen;

                        // The non-short-circuit | calls both g and e on every pass. A new
                        // EffectRunner is stored when either returns true or when the cached value
                        // is empty.
                        boolean shouldRenderChip = composer2.g(onScreenChanged) | composer2.e(screen.ordinal());
                        Object clickCallback = composer2.Q();
                        if (shouldRenderChip || clickCallback == empty) {
                            clickCallback = new EffectRunner(onScreenChanged, screen, 3);
                            composer2.o0(clickCallback);
                        }

                        // isSelected uses reference equality, so only elements identical to
                        // currentScreen get true. The icon comes from rememberCachedIcon under a
                        // fixed key, with a ScreenItemLambda for this screen.
                        ChipComponent.Chip(isSelected, (ActionCallback) clickCallback, null, false,
                                AppUtils5.rememberCachedIcon(-895970865, new ScreenItemLambda(1, screen), composer2), 0L, 0L, composer2, 24576);
                    }
                } else {
                    composer2.Y();
                }

                return unitValue;

            case 1:
                ContentSlot content = (ContentSlot) this.primary;
                ActionCallback onConfirm = (ActionCallback) this.tertiary;
                ActionCallback onCancel = (ActionCallback) this.secondary;
                dg1 composer3 = (dg1) p1;
                int changed2 = (Integer) p2;
                // Hands all rendering to ContentSlotRenderer.render, with flags computed by
                // updateChangedFlags(1).
                ContentSlotRenderer.render(content, onConfirm, onCancel, composer3, ComposeRuntimeUtils.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            case 3:
                // The slot layout matches ComposeContentLambda4's case-3 constructor: primary
                // holds the RowOrColumn, secondary the Transformer and tertiary the Modifier2.
                RowOrColumn onSearchClick = (RowOrColumn) this.primary;
                Transformer filterContent = (Transformer) this.secondary;
                Modifier2 modifier = (Modifier2) this.tertiary;
                dg1 composer6 = (dg1) p1;
                int changed4 = (Integer) p2;
                ComposeHelpers.ShowAdaptiveLayout(onSearchClick, filterContent, modifier, composer6, ComposeRuntimeUtils.updateChangedFlags(433));
                return UnitValue.INSTANCE;
            default:
                ScreenItem screenItem = (ScreenItem) this.primary;
                ItemRenderer renderer = (ItemRenderer) this.tertiary;
                ComposeLambda4 contentLambda = (ComposeLambda4) this.secondary;
                dg1 composer7 = (dg1) p1;
                int changed5 = (Integer) p2;
                boolean skip2 = (changed5 & 3) != 2;
                int mask2 = changed5 & 1;

                l95 composer8 = (l95) composer7;
                if (composer8.V(mask2, skip2)) {
                    final Host host = screenItem.host;

                    // Two DelayedAction effects are built for screenItem, with last argument 0 and
                    // then 1. Each is rebuilt only when i(screenItem) returns true or its cached
                    // value is empty, and each is bound to host before renderer.render runs.
                    boolean shouldRenderOnAttach = composer8.i(screenItem);
                    Object attachEffect = composer8.Q();
                    if (shouldRenderOnAttach || attachEffect == empty) {
                        attachEffect = new DelayedAction(screenItem, null, 0);
                        composer8.o0(attachEffect);
                    }
                    AppContextHolder.bindEffect(composer8, (SuspendBiFunction) attachEffect, host);

                    boolean shouldRenderOnModel = composer8.i(screenItem);
                    Object modelEffect = composer8.Q();
                    if (shouldRenderOnModel || modelEffect == empty) {
                        modelEffect = new DelayedAction(screenItem, null, 1);
                        composer8.o0(modelEffect);
                    }
                    AppContextHolder.bindEffect(composer8, (SuspendBiFunction) modelEffect, host);

                    renderer.render(host, contentLambda, composer8, 0);
                } else {
                    composer8.Y();
                }

                return UnitValue.INSTANCE;
        }
    }
}
