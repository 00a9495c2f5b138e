package unnamed;

import com.teldalor.ui.screen.main.HomeScreen;

public final class ReplaceItemFunction implements SuspendBiFunction {
    public final int kind;
    public final SelectionHolder owner;

    public ReplaceItemFunction(SelectionHolder ownerArg, int i) {
        this.kind = i;
        this.owner = ownerArg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        pnc unit = pnc.a;
        SelectionHolder this$0 = this.owner;
        // Both kinds behave the same way. The first item equal to entry is replaced in place by
        // its merge with arg. If no item is equal, the list is left untouched, and later
        // duplicates are never replaced.
        switch (this.kind) {
            case 0:
                ReplaceChoice entry = (ReplaceChoice) obj;
                SelectionArg arg = (SelectionArg) obj2;
                HomeScreen homeScreen = HomeScreen.INSTANCE;
                CacheList cacheList = this$0.items;
                int indexOf = cacheList.indexOf(entry);
                // A negative index means the item is absent, so the index becomes null and no set
                // happens.
                Integer num = indexOf >= 0 ? Integer.valueOf(indexOf) : null;
                if (num != null) {
                    cacheList.set(num.intValue(), ReplaceChoice.merge(entry, arg));
                }
                return unit;
            default:
                ReplaceChoice entry2 = (ReplaceChoice) obj;
                SelectionArg arg2 = (SelectionArg) obj2;
                CacheList cacheList2 = this$0.items;
                int indexOf2 = cacheList2.indexOf(entry2);
                if (indexOf2 >= 0) {
                    cacheList2.set(indexOf2, ReplaceChoice.merge(entry2, arg2));
                }
                return unit;
        }
    }
}
