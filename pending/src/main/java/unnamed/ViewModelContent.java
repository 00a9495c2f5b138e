/*
 * Composable content lambda over a screen model, a content slot and an enabled flag. Both kinds
 * remember an ActionWrapper for the model and rebuild it only when the model changes or nothing
 * has been remembered yet. Kind 0 renders the slot as a block with that callback. Any other kind
 * renders a text button row whose content wraps the slot and the flag.
 */
package unnamed;

public final class ViewModelContent implements SuspendBiFunction {
    public final boolean enabled;
    public final ContentSlot slot;
    public final ScreenModel viewModel;
    public final int kind;

    public ViewModelContent(ScreenModel viewModel, ContentSlot slot, boolean enabled, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.slot = slot;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object a1, Object a2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) a1;
                int flags = (Integer) a2;
                boolean needsInit = (flags & 3) != 2;
                int visible = flags & 1;
                if (composer.shouldExecute(visible, needsInit)) {
                    composer.startReplaceableGroup(-1844204130);
                    ScreenModel vm = this.viewModel;
                    boolean changed = composer.changed(vm);
                    Object actionWrapper = composer.rememberedValue();
                    Object emptyValue = ComposerDefaults.empty;
                    // Building the wrapper only on a change or on first use keeps the same
                    // callback instance across recompositions while the model stays the same.
                    if (changed || actionWrapper == emptyValue) {
                        // This kind uses wrapper variant 0, and the other kind uses variant 1.
                        actionWrapper = new ActionWrapper(vm, 0);
                        composer.updateRememberedValue(actionWrapper);
                    }
                    ActionCallback callback = (ActionCallback) actionWrapper;
                    // Here the group closes before the slot is rendered, whereas the other kind
                    // closes it after the button row.
                    composer.endReplaceableGroup(false);
                    ContentSlot capturedSlot = this.slot;
                    boolean vv = this.enabled;
                    ContentSlots.renderBlock(capturedSlot, callback, vv, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                Composer composer1 = (Composer) a1;
                int mask = (Integer) a2;
                boolean shouldRecompose = (mask & 3) != 2;
                int changedFlag = mask & 1;
                if (composer1.shouldExecute(changedFlag, shouldRecompose)) {
                    composer1.startReplaceableGroup(-1605768441);
                    ScreenModel vmCopy = this.viewModel;
                    boolean observable = composer1.changed(vmCopy);
                    Object cachedWrapper = composer1.rememberedValue();
                    Object emptyValue1 = ComposerDefaults.empty;
                    if (observable || cachedWrapper == emptyValue1) {
                        cachedWrapper = new ActionWrapper(vmCopy, 1);
                        composer1.updateRememberedValue(cachedWrapper);
                    }
                    ActionCallback callbackCopy = (ActionCallback) cachedWrapper;
                    int callFlags = 1572864;
                    // The button row's content is a remembered icon lambda under a fixed key that
                    // wraps the slot and the enabled flag. It is rendered inside the replaceable
                    // group.
                    SharedUtils2.TextButtonRow((ActionCallback) callbackCopy, null, false, null, null, AppUtils5.rememberCachedIcon(-20364052, new ContentWrapper(this.slot, this.enabled), composer1), composer1, callFlags, 62);
                    composer1.endReplaceableGroup(false);
                } else {
                    composer1.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
