package unnamed;

import java.util.List;

/** A lazy list's per-index function: the item function applied to the list's item at that index. */
public final class IndexedItemFunction implements Transformer {
    public final Transformer function;
    public final List list;

    public IndexedItemFunction(Transformer function, List list) {
        this.function = function;
        this.list = list;
    }

    @Override
    public final Object transform(Object value) {
        return this.function.transform(this.list.get(((Number) value).intValue()));
    }
}
