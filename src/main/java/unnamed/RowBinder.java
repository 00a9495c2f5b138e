/*
 * Binds one row of nine values to a ColumnBinder, in one of two column layouts. Each constructor
 * stores its arguments and fixes mode at 0 or 1. transform reads mode to pick the layout and casts
 * the shared Object fields back to the types that constructor put in them. Mode 0 binds strings,
 * longs, a Long and a boolean, while mode 1 binds two enum names, a string made from the list, a
 * boolean and three longs.
 */
package unnamed;

import java.util.List;

public final class RowBinder implements Transformer {
    /**
     * Set only by the constructors. When it is 0, source, kindB and extra hold a String, a String
     * and a Long; when it is 1, they hold a SourceType, a SyncEvent and a List.
     */
    public final int mode;
    public final Object source;
    public final String tag;
    public final String detail;
    public final Object kindB;
    public final long timeA;
    public final Object extra;
    public final long timeB;
    public final boolean flag;
    public final long timeC;

    public RowBinder(String tag, String detail, String source, long timeA, String kindB, long timeB, Long extra, boolean flag, long timeC) {
        this.mode = 0;
        this.tag = tag;
        this.detail = detail;
        this.source = source;
        this.timeA = timeA;
        this.kindB = kindB;
        this.timeB = timeB;
        this.extra = extra;
        this.flag = flag;
        this.timeC = timeC;
    }

    public RowBinder(StorageQueries storageQueries, SourceType sourceType, String tag, String detail, SyncEvent syncEvent, boolean flag, List list, long timeA, long timeB, long timeC) {
        this.mode = 1;
        this.source = sourceType;
        this.tag = tag;
        this.detail = detail;
        this.kindB = syncEvent;
        this.flag = flag;
        this.extra = list;
        this.timeA = timeA;
        this.timeB = timeB;
        this.timeC = timeC;
    }

    @Override
    public final Object transform(Object obj) {
        Object kindA = this.source;
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        long kindC = this.timeC;
        long kindB = this.timeB;
        long kindA2 = this.timeA;
        Object kindD = this.extra;
        boolean boolValue = this.flag;
        Object kindE = this.kindB;
        String detail = this.detail;
        String tag = this.tag;
        // Any mode other than 0 takes the second layout; the constructors only ever set 0 or 1.
        switch (mode) {
            case 0:
                String sourceText = (String) kindA;
                String kindText = (String) kindE;
                Long l = (Long) kindD;
                ColumnBinder columnBinder = (ColumnBinder) obj;
                // getClass throws NullPointerException on a null argument before any column is
                // bound.
                columnBinder.getClass();
                columnBinder.bindString(0, tag);
                columnBinder.bindString(1, detail);
                columnBinder.bindString(2, sourceText);
                columnBinder.bindLong(3, kindA2);
                columnBinder.bindString(4, kindText);
                columnBinder.bindLong(5, kindB);
                // The Long from extra is bound at index 6, between the two other time values.
                columnBinder.bindLong(6, l);
                columnBinder.bindBoolean(7, boolValue);
                columnBinder.bindLong(8, kindC);
                return unit;
            default:
                SourceType sourceType = (SourceType) kindA;
                SyncEvent syncEvent = (SyncEvent) kindE;
                List list = (List) kindD;
                ColumnBinder columnBinder2 = (ColumnBinder) obj;
                columnBinder2.getClass();
                // Both enums are bound by name(), and their getClass calls throw on null first.
                // The source name moves to index 0 and the three longs to indexes 6 to 8, unlike
                // mode 0.
                sourceType.getClass();
                columnBinder2.bindString(0, sourceType.name());
                columnBinder2.bindString(1, tag);
                columnBinder2.bindString(2, detail);
                syncEvent.getClass();
                columnBinder2.bindString(3, syncEvent.name());
                columnBinder2.bindBoolean(4, boolValue);
                // The list and "," go to CollectionsKt.N0, and the result fills index 5.
                columnBinder2.bindString(5, CollectionsKt.N0(list, ",", null, null, null, 62));
                columnBinder2.bindLong(6, kindA2);
                columnBinder2.bindLong(7, kindB);
                columnBinder2.bindLong(8, kindC);
                return unit;
        }
    }
}
