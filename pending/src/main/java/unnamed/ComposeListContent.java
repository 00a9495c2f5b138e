/*
 * Composable content whose drawing depends on the variant fixed at construction. Variant 1 draws
 * one ListItemLayout row. Every other variant renders AboutScreenUtils.AboutFolderList from the
 * stored list, callback and transformer. For variant 1, a list of two or more entries gets a row
 * whose content lambda receives the whole list and whose click uses the stored callback. A shorter
 * list gets a row built from a single entry, with a click action made from the transformer and
 * that entry. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class ComposeListContent implements SuspendBiFunction {
    public final ActionCallback content;

    /**
     * Chooses the branch in invoke; the three-argument constructor always sets it to 1.
     */
    public final int variant;
    public final List contents;
    public final Transformer wrapper;

    public ComposeListContent(List list, ActionCallback callback, Transformer transformer) {
        this.variant = 1;
        this.contents = list;
        this.content = callback;
        this.wrapper = transformer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        ActionCallback callback = this.content;
        UnitValue unitValue = UnitValue.INSTANCE;
        Transformer transformer = this.wrapper;
        List list = this.contents;
        switch (i) {
            case 0:
                // The second argument only has its type checked here; AboutFolderList receives
                // fresh flags from changedFlags instead of the incoming value.
                dg1 composer = (dg1) obj;
                ((Integer) obj2).getClass();
                AboutScreenUtils.AboutFolderList(list, callback, transformer, composer, ComposeRuntimeUtils.changedFlags(385));
                return unitValue;
            case 1:
                dg1 composer2 = (dg1) obj;
                int intValue = (Integer) obj2;
                // z is false only when the two low bits of the flags equal 2, so flags 2 or 6 give
                // false while 0 or 3 give true. z and bit 0 go to l.V, and a false result leads to
                // l.Y with nothing drawn.
                boolean z = (intValue & 3) != 2;
                int i2 = intValue & 1;
                l95 l = (l95) composer2;
                if (l.V(i2, z)) {
                    DialogDefaults dialogDefaults = DialogDefaults.INSTANCE;
                    // Two or more entries use the list-wide callback; one or zero entries take the
                    // single-entry branch.
                    if (list.size() > 1) {
                        l.e0(-1666877986);
                        Modifier2 modifier = CounterUtils.styled(dialogDefaults, ListStyles.DEFAULT);
                        ComposableBlock block = AppUtils5.lambda(910517752, new TaskListLambda(1, list), l);
                        ComposableBlock leading = AboutScreenUtils.leadingContent;
                        ComposableBlock trailing = AboutScreenUtils.trailingContent;
                        ListItemLayout.show(block, false, this.content, modifier, leading, trailing, null, null, l, 221238, 448);
                        l.r(false);
                    } else {
                        l.e0(-1665851638);
                        l.r(false);
                        // The single row is built from the entry returned by CollectionsKt.G0 for the list.
                        CacheEntry entry = (CacheEntry) CollectionsKt.G0(list);
                        Modifier2 modifier = CounterUtils.styled(dialogDefaults, ListStyles.DEFAULT);
                        ComposableBlock block = AppUtils5.lambda(-845048717, new ScreenContentLambda6(1, entry), l);
                        // A new EntryClickAction is built and passed to l.o0 only when l.g or l.i
                        // returns true for the transformer or entry, or when l.Q gives
                        // ComposerDefaults.EMPTY. Otherwise the object l.Q returned is used as is.
                        boolean changed = l.g(transformer) | l.i(entry);
                        Object remembered = l.Q();
                        if (changed || remembered == ComposerDefaults.EMPTY) {
                            remembered = new EntryClickAction(transformer, entry, 0);
                            l.o0(remembered);
                        }
                        // The leading and trailing slots here are lambdas over the single entry,
                        // whereas the multi-entry row uses the shared leadingContent and
                        // trailingContent blocks.
                        ListItemLayout.show(block, false, (ActionCallback) remembered, modifier, AppUtils5.lambda(-2092490769, new ScreenContentLambda6(2, entry), l),
                                AppUtils5.lambda(-1330609458, new ScreenContentLambda6(3, entry), l), null, null, l, 221238, 448);
                    }
                } else {
                    l.Y();
                }
                return unitValue;
            default:
                dg1 composer3 = (dg1) obj;
                ((Integer) obj2).getClass();
                AboutScreenUtils.AboutFolderList(list, callback, transformer, composer3, ComposeRuntimeUtils.changedFlags(385));
                return unitValue;
        }
    }

    /**
     * General constructor: i2 becomes the variant, and i is not stored.
     */
    public ComposeListContent(List list, ActionCallback callback, Transformer transformer, int i, int i2) {
        this.variant = i2;
        this.contents = list;
        this.content = callback;
        this.wrapper = transformer;
    }
}
