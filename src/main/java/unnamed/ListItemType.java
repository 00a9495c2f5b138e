package unnamed;

import java.util.List;

/**
 * A lazy list's per-index function. Built with an item function (the device messages list's key),
 * it is that function applied to the list's item at the index; kind 17 (the file filter grid's
 * content type) gives none, every item of one type.
 */
public final class ListItemType implements Transformer {
    public final int kind;
    public final Transformer function;
    public final List list;

    public ListItemType(Transformer function, List list) {
        this.kind = 0;
        this.function = function;
        this.list = list;
    }

    public ListItemType(int kind, List list) {
        this.kind = kind;
        this.function = null;
        this.list = list;
    }

    @Override
    public final Object transform(Object value) {
        if (this.function == null) {
            return null;
        }
        return this.function.transform(this.list.get(((Number) value).intValue()));
    }
}
