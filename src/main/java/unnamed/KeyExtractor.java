package unnamed;

import java.util.Collection;
import java.util.Iterator;

/**
 * One-argument steps that read their values from owner, chosen by kind: 9 stores the value into
 * a state; 19 binds the id of a recovery lookup; 20 binds every id of a recovery IN list; 28
 * binds the seven keys of a sync-run detail page.
 */
public final class KeyExtractor implements Transformer {
    public final int kind;
    public final Object owner;

    public KeyExtractor(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** The same step as transform, under the name the sort orders use. */
    public final Object extract(Object input) {
        return transform(input);
    }

    @Override
    public final Object transform(Object input) {
        switch (this.kind) {
            case 9:
                ((MutableScreenState) this.owner).setValue(input);
                return UnitValue.INSTANCE;
            case 19: {
                ColumnBinder binder = (ColumnBinder) input;
                binder.bindString(0, (String) ((GeneratedSqlQuery) this.owner).argument);
                return UnitValue.INSTANCE;
            }
            case 20: {
                ColumnBinder binder = (ColumnBinder) input;
                int index = 0;
                for (Iterator iterator = ((Collection) ((GeneratedSqlQuery) this.owner).argument).iterator(); iterator.hasNext(); index++) {
                    binder.bindString(index, (String) iterator.next());
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ColumnBinder binder = (ColumnBinder) input;
                SelectKindPageQuery query = (SelectKindPageQuery) this.owner;
                binder.bindLong(0, Long.valueOf(query.taskId));
                binder.bindString(1, query.ownerDeviceId);
                binder.bindLong(2, Long.valueOf(query.runId));
                binder.bindLong(3, Long.valueOf(query.ordinal));
                binder.bindString(4, query.kind);
                binder.bindLong(5, Long.valueOf(query.limit));
                binder.bindLong(6, Long.valueOf(query.offset));
                return UnitValue.INSTANCE;
            }
        }
    }
}
