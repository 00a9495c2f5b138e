/*
 * Fills a prepared statement's placeholders from one fixed row: a long position, a string and a
 * collection of numbers.
 */
package unnamed;

import kotlin.Unit;

import java.util.Collection;

public final class BindStatement implements Transformer {
    public final String sql;
    public final Collection values;
    public final int kind;
    public final long position;

    public BindStatement(long j, String str, Collection collection, int i) {
        this.kind = i;
        this.position = j;
        this.sql = str;
        this.values = collection;
    }

    @Override
    public final Object transform(Object object) {
        // Number slots start after the string at index 1, so a collection of 5 and 7 binds 5 at
        // index 2 and 7 at index 3.
        int i3 = 2;
        ColumnBinder receiver = (ColumnBinder) object;
        CursorValues.bindLong(receiver, this.position, 0);
        // Every kind binds identically. Each element must be a Number, or the cast throws; an
        // empty collection binds only the first two values.
        switch (this.kind) {
            case 0:
                receiver.bindString(1, this.sql);
                for (Number element : (Collection<Number>) this.values) {
                    receiver.bindLong(i3, element.longValue());
                    i3++;
                }
                return Unit.INSTANCE;
            default:
                receiver.bindString(1, this.sql);
                for (Number element2 : (Collection<Number>) this.values) {
                    receiver.bindLong(i3, element2.longValue());
                    i3++;
                }
                return Unit.INSTANCE;
        }
    }
}
