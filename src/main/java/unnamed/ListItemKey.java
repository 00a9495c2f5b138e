package unnamed;

import java.util.List;

/** A lazy list's per-index function (kind 29: the device messages list's content type): the item function applied to the list's item at that index. */
public final class ListItemKey implements Transformer {
    public final int kind;
    public final Transformer function;
    public final List list;

    public ListItemKey(int kind, Transformer function, List list) {
        this.kind = kind;
        this.function = function;
        this.list = list;
    }

    @Override
    public final Object transform(Object value) {
        return this.function.transform(this.list.get(((Number) value).intValue()));
    }
}
