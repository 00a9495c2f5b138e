/*
 * Renders one of two action buttons through TextFieldKt.t, chosen by mode: 0 passes
 * ButtonContentSlots.d2 in the seventh argument position and every other value passes HeaderUtil.z
 * there. invoke receives a scope, a Composer and an Integer of changed bits, and does its work
 * only when V on the ComposerImpl returns true; otherwise it calls Y. The button's callback is an
 * ItemsActionCallback over the same content and items. It is kept through Q and o0 and rebuilt
 * when they change.
 */
package unnamed;

public final class ActionButtonContent implements ContentFunction2 {
    /**
     * Selects the branch in invoke: 0 takes the first case and any other value takes the default
     * case. The same choice reaches ItemsActionCallback as 0 or 1.
     */
    public final int mode;
    public final Transformer content;
    public final CacheList items;

    public ActionButtonContent(Transformer content, CacheList items, int mode) {
        this.mode = mode;
        this.content = content;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        SessionHelper emptyMarker = ComposerDefaults.a;
        CacheList items = this.items;
        Transformer content = this.content;
        boolean falseFlag = false;
        switch (mode) {
            case 0:
                {
                    po9 scope = (po9) scopeObj;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    scope.getClass();
                    // Only bits 0 and 4 matter: changed = 0x10 masks to 16, so shouldSkip is
                    // false, while 0x11 gives 17 and 0x01 gives 1, both true.
                    boolean shouldSkip = (changed & 0x11) != 16;
                    int bit = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.V(bit, shouldSkip)) {
                        // Mode 0 rebuilds the callback when g(content) or g(items) is true or the
                        // slot holds the empty marker.
                        boolean contentChanged = impl.g(content) | impl.g(items);
                        Object cached = impl.Q();
                        if (contentChanged || cached == emptyMarker) {
                            // The 0 passed here matches this branch; the default branch passes 1
                            // whatever the actual mode value is, so mode 7 also builds a kind-1
                            // callback.
                            cached = new ItemsActionCallback(content, items, 0);
                            impl.o0(cached);
                        }
                        // The third argument is true only while items holds at least one element;
                        // the first is the callback reused or built just above.
                        TextFieldKt.t((ActionCallback) cached, null, !items.isEmpty(), null, null, null, ButtonContentSlots.d2, impl, 805306368, 506);
                    } else {
                        impl.Y();
                    }
                    return unit;
                }
            default:
                {
                    po9 scope = (po9) scopeObj;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    scope.getClass();
                    // The ternary with falseFlag gives the same result as the mode 0 test: true
                    // unless bits 0 and 4 read exactly 0x10.
                    boolean shouldSkip = (changed & 0x11) != 16 ? true : falseFlag;
                    int bit = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.V(bit, shouldSkip)) {
                        boolean contentOrItemsChanged = impl.g(content) | impl.g(items);
                        Object cached = impl.Q();
                        if (contentOrItemsChanged || cached == emptyMarker) {
                            cached = new ItemsActionCallback(content, items, 1);
                            impl.o0(cached);
                        }
                        // Identical to the mode 0 call apart from HeaderUtil.z in place of
                        // ButtonContentSlots.d2.
                        TextFieldKt.t((ActionCallback) cached, null, !items.isEmpty(), null, null, null, HeaderUtil.z, impl, 805306368, 506);
                    } else {
                        impl.Y();
                    }
                    return unit;
                }
        }
    }
}
