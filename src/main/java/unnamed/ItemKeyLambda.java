package unnamed;

import java.util.List;

/**
 * A lazy list's per-index function (kind 13: the file filter grid's key): the item function applied
 * to the list's item at that index; kind 1 (the device role list's key) gives its indexed function
 * the index and the item.
 */
public final class ItemKeyLambda implements Transformer {
    public final int kind;
    public final Transformer function;
    public final List list;
    public final SuspendBiFunction indexed;

    public ItemKeyLambda(int kind, Transformer function, List list) {
        this.kind = kind;
        this.function = function;
        this.list = list;
        this.indexed = null;
    }

    public ItemKeyLambda(int kind, SuspendBiFunction indexed, List list) {
        this.kind = kind;
        this.function = null;
        this.list = list;
        this.indexed = indexed;
    }

    @Override
    public final Object transform(Object value) {
        Object item = this.list.get(((Number) value).intValue());
        return this.indexed != null ? this.indexed.invoke(value, item) : this.function.transform(item);
    }
}
