/*
 * Renders settings content for a kind chosen at construction. Kind 0 and any kind other than 1 or
 * 2 lay out a block through sj.j with two 8.0f spaced arrangements and a remembered inner renderer
 * of kind 1 or kind 2. Kinds 1 and 2 loop over Option.VALUES and emit one SettingsTitleText row
 * per option, marking the one that matches the captured selection. Each nested renderer carries
 * the same transformer and selected option, so the rows see exactly what the outer renderer was
 * given.
 */
package unnamed;

public final class ContentRenderer3 implements ContentFunction2 {
    public final int kind;
    public final Option selected;
    public final Transformer onSelect;

    /**
     * The parameter order (kind, transformer, option) differs from the field order; the nested
     * renderers built in case 0 and the default case pass their arguments in this constructor
     * order.
     */
    public ContentRenderer3(int i, Transformer transformer, Option option) {
        this.kind = i;
        this.selected = option;
        this.onSelect = transformer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final int kind = this.kind;
        ModifierFactory emptyMarker = ComposerEmpty.EMPTY;
        UnitValue unitValue = UnitValue.INSTANCE;
        final Transformer transformer = this.onSelect;
        Option option = this.selected;
        switch (kind) {
            case 0:
                {
                    nb1 scope = (nb1) obj;
                    dg1 composer = (dg1) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    // The result is exactly 16 only when bit 0x10 is set and bit 0x01 is clear, so
                    // changed is false only in that case: 0x10 gives false, while 0x11 and 0x00
                    // give true. The low bit goes separately as force, both go to V, and when V
                    // returns false the branch calls Y instead of drawing.
                    boolean changed = (intValue & 0x11) != 16;
                    int force = intValue & 1;
                    l95 composerImpl = (l95) composer;
                    if (composerImpl.V(force, changed)) {
                        // The inner renderer here is of kind 1, and the key passed to
                        // rememberCachedIcon is 1514379932.
                        sj.j(
                                null,
                                new SpacedArrangement(8.0f, true, new Logger4(10)),
                                new SpacedArrangement(8.0f, true, new Logger4(10)),
                                null,
                                0,
                                0,
                                AppUtils5.rememberCachedIcon(
                                        1514379932,
                                        new ContentRenderer3(1, transformer, option),
                                        composerImpl
                                ),
                                composerImpl,
                                1573296,
                                57
                        );
                    } else {
                        composerImpl.Y();
                    }
                    return unitValue;
                }
            case 1:
                {
                    ItemRowScope state = (ItemRowScope) obj;
                    dg1 composer = (dg1) obj2;
                    int intValue = (Integer) obj3;
                    state.getClass();
                    boolean changed = (intValue & 0x11) != 16;
                    int force = intValue & 1;
                    l95 composerImpl = (l95) composer;
                    if (composerImpl.V(force, changed)) {
                        // Rows follow Option.VALUES order, and isSelected compares each option by
                        // reference with the captured option.
                        for (Option option2 : (Iterable<Option>) Option.VALUES) {
                            boolean isSelected = option2 == option;
                            String label = option2.label;
                            // The non-short-circuit | makes both g and e run for every option,
                            // even when g already returns true.
                            boolean invalid = composerImpl.g(transformer) | composerImpl.e(option2.ordinal());
                            Object cached = composerImpl.Q();
                            // Remembered click handler, rebuilt when the callback or option changes
                            if (invalid || cached == emptyMarker) {
                                // Kind 1 rows build OptionSelectAction with kind 1, while kind 2
                                // rows use kind 0; apart from that, the two cases are identical.
                                cached = new OptionSelectAction(1, transformer, option2);
                                composerImpl.o0(cached);
                            }
                            // Each row receives the action cached for its own option together with
                            // that option's label and selection flag.
                            MiscHelpers.SettingsTitleText(0, composerImpl, (ActionCallback) cached, label, isSelected);
                        }
                    } else {
                        composerImpl.Y();
                    }
                    return unitValue;
                }
            case 2:
                {
                    ItemRowScope state = (ItemRowScope) obj;
                    dg1 composer = (dg1) obj2;
                    int intValue = (Integer) obj3;
                    state.getClass();
                    boolean changed = (intValue & 0x11) != 16;
                    int force = intValue & 1;
                    l95 composerImpl = (l95) composer;
                    if (composerImpl.V(force, changed)) {
                        for (Option option3 : (Iterable<Option>) Option.VALUES) {
                            boolean isSelected = option3 == option;
                            String label = option3.label;
                            boolean invalid = composerImpl.g(transformer) | composerImpl.e(option3.ordinal());
                            Object cached = composerImpl.Q();
                            if (invalid || cached == emptyMarker) {
                                cached = new OptionSelectAction(0, transformer, option3);
                                composerImpl.o0(cached);
                            }
                            MiscHelpers.SettingsTitleText(0, composerImpl, (ActionCallback) cached, label, isSelected);
                        }
                    } else {
                        composerImpl.Y();
                    }
                    return unitValue;
                }
            default:
                {
                    nb1 scope = (nb1) obj;
                    dg1 composer = (dg1) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    boolean changed = (intValue & 0x11) != 16;
                    int force = intValue & 1;
                    l95 composerImpl = (l95) composer;
                    if (composerImpl.V(force, changed)) {
                        // Mirrors case 0, but with the inner renderer of kind 2 and the key
                        // 1002301821.
                        sj.j(
                                null,
                                new SpacedArrangement(8.0f, true, new Logger4(10)),
                                new SpacedArrangement(8.0f, true, new Logger4(10)),
                                null,
                                0,
                                0,
                                AppUtils5.rememberCachedIcon(
                                        1002301821,
                                        new ContentRenderer3(2, transformer, option),
                                        composerImpl
                                ),
                                composerImpl,
                                1573296,
                                57
                        );
                    } else {
                        composerImpl.Y();
                    }
                    return unitValue;
                }
        }
    }
}
