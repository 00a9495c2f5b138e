package unnamed;

import java.util.ArrayList;
import java.util.List;

// Query callback whose work is picked by kind: notify a table, bind arguments or map a cursor row.
public final class RowMapper implements Transformer {
    /**
     * Selects the branch taken in transform. The byte-marker and char-marker constructors fix it
     * at 17 and 19, and the RecentQueries constructor fixes it at 4.
     */
    public final int kind;

    public RowMapper(StorageQueries dao, int kind) {
        this.kind = kind;
        // Loads the row factory that this kind reads with.
        switch (kind) {
            case 3:
                FilterEntryFactory entryFactory = FilterEntryFactory.INSTANCE;
                break;
            default:
                FilterRowFactory rowFactory = FilterRowFactory.INSTANCE;
                break;
        }
    }

    public RowMapper(Database recentDao) {
        this.kind = 4;
    }

    // kind 17 (the byte-marker constructor): see PathPreferenceRowMapper
    // kind 19 (the char-marker constructor): see FileRecentRowMapper

    public RowMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object transform(Object input) {
        // Stands in for the values list when the stored column is an empty string.
        List empty = EmptyItems.c;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 9: { EventCallback it = (EventCallback) input; return unit; }
            case 10: { EventCallback it = (EventCallback) input; return unit; }
            case 11: { EventCallback it = (EventCallback) input; return unit; }
            case 12: { EventCallback it = (EventCallback) input; return unit; }
            case 13: { EventCallback it = (EventCallback) input; return unit; }
            case 14: { Transformer it = (Transformer) input; it.transform("FilePathPreference"); return unit; }
            case 16: { Transformer it = (Transformer) input; it.transform("FilePathPreference"); return unit; }
            // Binds the constant 500 through SqlHelpers.
            case 15: { ColumnBinder it = (ColumnBinder) input; SqlHelpers.bindLong(it, 500L, 0); return unit; }
            case 8: { EventCallback it = (EventCallback) input; StringBundle strings = LocalizedStrings.current; Toasts.show(it, LocalizedStrings.toastText()); return unit; }
            case 5: { ValueHolder it = (ValueHolder) input; return it.value; }
            // kind 20 (Database.deleteFileRecents): now QueryKeys, which reports FileRecent the same way
            case 20: { Transformer it = (Transformer) input; it.transform("FileRecent"); return unit; }
            case 21: { Transformer it = (Transformer) input; it.transform("FileRecent"); return unit; }
            case 22: { Transformer it = (Transformer) input; it.transform("FileRecent"); return unit; }
            case 18: { Transformer it = (Transformer) input; it.transform("FileRecent"); return unit; }
            // Kind 4 binds two arguments: 0 through SqlHelpers and 100 at index 1.
            case 4: { ColumnBinder it = (ColumnBinder) input; SqlHelpers.bindLong(it, 0L, 0); it.bindLong(1, 100L); return unit; }
            // True only for entries whose source is Local.
            case 7: { FileKey it = (FileKey) input; return Boolean.valueOf(it.entry.source == SourceType.Local); }
            case 23: { EntrySource it = (EntrySource) input; return Boolean.valueOf(it.source == SourceType.Device); }
            case 24: { EntrySource it = (EntrySource) input; return it.value; }
            case 27: { EntrySource it = (EntrySource) input; return Boolean.valueOf(it.source == SourceType.Device); }
            case 28: { EntrySource it = (EntrySource) input; return it.value; }
            case 6: { FlagsHolder it = (FlagsHolder) input; it.flag = true; return unit; }
            case 25: { String it = (String) input; return Boolean.valueOf(!StringOps.isBlank(it)); }
            case 26: { Input it = (Input) input; ArrayList entries = FileOps.listEntries(it); return new ListSequence(0, entries); }
            case 0: { Transformer filter = (Transformer) input; filter.transform("FileFilter"); return unit; }
            case 2: { Transformer filter = (Transformer) input; filter.transform("FileFilter"); return unit; }
            // Only kinds 1, 3, 17 and 19 map a cursor row. Any other kind falls to the
            // blank-string test, the same as kind 25.
            default: {
                switch (kind) {
                    // Column 2 must name a FilterKind constant. An empty column 3 gives the shared
                    // empty list instead of splitting "" into one empty element. The split uses
                    // "," with a limit of 6.
                    case 1: { FilterRowFactory factory = FilterRowFactory.INSTANCE; CursorReader q = (CursorReader) input; Long id = SqlHelpers.requireLong(q, 0); String name = q.getString(1); String type = q.getString(2); FilterKind filterKind = FilterKind.valueOf(type); String values = q.getString(3); return factory.create(id, name, filterKind, values.length() != 0 ? StringOps.split(values, new String[]{","}, 6) : empty, q.getString(4), q.getLong(5)); }
                    case 3: { FilterEntryFactory factory = FilterEntryFactory.INSTANCE; CursorReader q = (CursorReader) input; Long id = SqlHelpers.requireLong(q, 0); String name = q.getString(1); String type = q.getString(2); FilterKind filterKind = FilterKind.valueOf(type); String values = q.getString(3); return factory.create(id, name, filterKind, values.length() != 0 ? StringOps.split(values, new String[]{","}, 6) : empty, q.getString(4), q.getLong(5)); }
                    // kind 17: see PathPreferenceRowMapper
                    // kind 19: see FileRecentRowMapper
                    // The cast throws ClassCastException if input is not a String.
                    default: { String it = (String) input; return Boolean.valueOf(!StringOps.isBlank(it)); }
                }
            }
        }
    }
}
