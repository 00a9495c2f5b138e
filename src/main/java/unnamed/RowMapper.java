/*
 * Runs one of several small database callbacks chosen by the int kind fixed at construction: the
 * overloads taking Database, byte or char fix kinds 4, 17 and 19, and RowMapper(int) accepts any
 * kind. transform casts its input to the type its kind expects, so callers must pair the kind with
 * the right input, and a mismatch throws ClassCastException. Any kind without a case in either
 * switch falls to the inner default and is treated as a String.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import java.util.ArrayList;
import java.util.List;

// Query callback whose work is picked by kind: notify a table, bind arguments or map a cursor row.
public final class RowMapper implements Transformer {
    /**
     * Selects the transform branch and does not change after construction.
     */
    public final int kind;

    // The (StorageQueries, int) constructor, for the file filter rows (kinds 1 and 3): see RowMapperOtherKinds

    public RowMapper(Database recentDao) {
        this.kind = 4;
    }

    /**
     * The byte and char overloads choose kind 17 or 19 by their parameter type alone.
     */
    public RowMapper(StorageQueries dao, byte marker) {
        this.kind = 17;
        PathPreferenceRowFactory factory = PathPreferenceRowFactory.INSTANCE;
    }

    public RowMapper(StorageQueries dao, char marker) {
        this.kind = 19;
        RecentRowFactory factory = RecentRowFactory.INSTANCE;
    }

    public RowMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object transform(Object input) {
        // Returned for kind 17's column 6 when that string is empty, instead of splitting it.
        List empty = EmptyItems.c;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            // Kinds 9 to 13 cast the receiver and return unit with no other work.
            case 9: { SemanticsPropertyReceiver it = (SemanticsPropertyReceiver) input; return unit; }
            case 10: { SemanticsPropertyReceiver it = (SemanticsPropertyReceiver) input; return unit; }
            case 11: { SemanticsPropertyReceiver it = (SemanticsPropertyReceiver) input; return unit; }
            case 12: { SemanticsPropertyReceiver it = (SemanticsPropertyReceiver) input; return unit; }
            case 13: { SemanticsPropertyReceiver it = (SemanticsPropertyReceiver) input; return unit; }
            // Kinds 14 and 16, like 18 and 20 to 22 with FileRecent and 0 and 2 with FileFilter,
            // pass a table name to the given Transformer and return unit.
            case 14: { Transformer it = (Transformer) input; it.transform("FilePathPreference"); return unit; }
            case 16: { Transformer it = (Transformer) input; it.transform("FilePathPreference"); return unit; }
            // Kind 15 passes 500 with index 0 to SqlHelpers.bindLong.
            case 15: { ColumnBinder it = (ColumnBinder) input; SqlHelpers.bindLong(it, 500L, 0); return unit; }
            // kind 8: see RowMapperOtherKinds
            case 5: { Holder it = (Holder) input; return it.value; }
            case 20: { Transformer it = (Transformer) input; it.transform("FileRecent"); return unit; }
            case 21: { Transformer it = (Transformer) input; it.transform("FileRecent"); return unit; }
            case 22: { Transformer it = (Transformer) input; it.transform("FileRecent"); return unit; }
            case 18: { Transformer it = (Transformer) input; it.transform("FileRecent"); return unit; }
            // Kind 4 binds 0 through SqlHelpers and 100 at index 1 through the binder itself.
            case 4: { ColumnBinder it = (ColumnBinder) input; SqlHelpers.bindLong(it, 0L, 0); it.bindLong(1, 100L); return unit; }
            // kinds 7, 23 and 24, 27 and 28, 6: see RowMapperOtherKinds
            case 25: { String it = (String) input; return Boolean.valueOf(!StringOps.isBlank(it)); }
            // kind 26: see RowMapperOtherKinds
            case 0: { Transformer filter = (Transformer) input; filter.transform("FileFilter"); return unit; }
            case 2: { Transformer filter = (Transformer) input; filter.transform("FileFilter"); return unit; }
            default: {
                switch (kind) {
                    // kinds 1, 3: see RowMapperOtherKinds
                    // Label is read before detail because detail is read through SqlHelpers with
                    // label passed in. Columns 0 to 9 are read in order, and 1 and 4 must name
                    // SourceType and SyncEvent constants.
                    case 17: { PathPreferenceRowFactory factory = PathPreferenceRowFactory.INSTANCE; CursorReader q = (CursorReader) input; long id = SqlHelpers.requireLong(q, 0).longValue(); SourceType source = SourceType.valueOf(q.getString(1)); String label = q.getString(2); String detail = SqlHelpers.requireThenGetString(label, q, 3); SyncEvent event = SyncEvent.valueOf(q.getString(4)); boolean enabled = q.getBoolean(5); String values = q.getString(6); return new PathPreferenceRow(id, source, label, detail, event, enabled, values.length() != 0 ? StringOps.split(values, new String[]{","}, 6) : empty, q.getLong(7), q.getLong(8), q.getLong(9)); }
                    // Kind 19 reads columns 0 to 10 in order: id, name, flag, label, detail
                    // through requireThenGetString with label, three longs, a SourceType name, a
                    // string and a long. The Boolean and Long values are unboxed, so a null there
                    // throws NullPointerException, and an unknown name in column 8 makes valueOf
                    // throw IllegalArgumentException.
                    case 19: { RecentRowFactory factory = RecentRowFactory.INSTANCE; CursorReader q = (CursorReader) input; long id = SqlHelpers.requireLong(q, 0).longValue(); String name = q.getString(1); boolean flag = q.getBoolean(2).booleanValue(); String label = q.getString(3); return new RecentFileRow(id, name, flag, label, SqlHelpers.requireThenGetString(label, q, 4), q.getLong(5).longValue(), q.getLong(6).longValue(), q.getLong(7).longValue(), SourceType.valueOf(q.getString(8)), q.getString(9), q.getLong(10).longValue()); }
                    // Repeats kind 25's test: any kind with no case above ends here, so its input
                    // must be a String.
                    default: { String it = (String) input; return Boolean.valueOf(!StringOps.isBlank(it)); }
                }
            }
        }
    }
}
