package unnamed;

import java.util.ArrayList;

// Kinds of RowMapper that nothing in the tree's build constructs, and the constructor of the file
// filter rows; kept out of the build. They bind and notify through event callbacks,
// file keys, entry sources and the filter row factories, which no class of the build holds, and the
// files that construct them wait too.
public final class RowMapperOtherKinds {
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

    public Object transform(Object input) {
        List empty = EmptyItems.c;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 8: { EventCallback it = (EventCallback) input; StringBundle strings = LocalizedStrings.current; Toasts.show(it, LocalizedStrings.toastText()); return unit; }
            // True only for entries whose source is Local.
            case 7: { FileKey it = (FileKey) input; return Boolean.valueOf(it.entry.source == SourceType.Local); }
            case 23: { EntrySource it = (EntrySource) input; return Boolean.valueOf(it.source == SourceType.Device); }
            case 24: { EntrySource it = (EntrySource) input; return it.value; }
            case 27: { EntrySource it = (EntrySource) input; return Boolean.valueOf(it.source == SourceType.Device); }
            case 28: { EntrySource it = (EntrySource) input; return it.value; }
            case 6: { FlagsHolder it = (FlagsHolder) input; it.flag = true; return unit; }
            case 26: { Input it = (Input) input; ArrayList entries = FileOps.listEntries(it); return new ListSequence(0, entries); }
                    // Column 2 must name a FilterKind constant. An empty column 3 gives the shared
                    // empty list instead of splitting "" into one empty element. The split uses
                    // "," with a limit of 6.
                    case 1: { FilterRowFactory factory = FilterRowFactory.INSTANCE; CursorReader q = (CursorReader) input; Long id = SqlHelpers.requireLong(q, 0); String name = q.getString(1); String type = q.getString(2); FilterKind filterKind = FilterKind.valueOf(type); String values = q.getString(3); return factory.create(id, name, filterKind, values.length() != 0 ? StringOps.split(values, new String[]{","}, 6) : empty, q.getString(4), q.getLong(5)); }
                    case 3: { FilterEntryFactory factory = FilterEntryFactory.INSTANCE; CursorReader q = (CursorReader) input; Long id = SqlHelpers.requireLong(q, 0); String name = q.getString(1); String type = q.getString(2); FilterKind filterKind = FilterKind.valueOf(type); String values = q.getString(3); return factory.create(id, name, filterKind, values.length() != 0 ? StringOps.split(values, new String[]{","}, 6) : empty, q.getString(4), q.getLong(5)); }
        }
        return null;
    }
}
