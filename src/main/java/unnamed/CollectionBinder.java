package unnamed;

import java.util.Collection;
import java.util.Iterator;

/**
 * Binds each id of the collection to the placeholder of the same position in an IN list.
 */
public final class CollectionBinder implements Transformer {
    public final int kind;
    public final Collection ids;

    public CollectionBinder(int kind, Collection ids) {
        this.kind = kind;
        this.ids = ids;
    }

    @Override
    public final Object transform(Object statement) {
        ColumnBinder binder = (ColumnBinder) statement;
        int index = 0;
        for (Iterator iterator = this.ids.iterator(); iterator.hasNext(); index++) {
            binder.bindLong(index, (Long) iterator.next());
        }
        return UnitValue.INSTANCE;
    }
}
