/*
 * Binds one record's key, type, digest, source, three longs, compression and checksum to parameter
 * indexes 0 to 8 of a ColumnBinder. The two constructors differ only in argument order, and each
 * fixes kind at 0 or 1. In transform, kind picks the index order: kind 0 puts compression and
 * checksum at 5 and 6, before modifiedAt and fileSize, while kind 1 puts the three longs at 4 to 6
 * and compression and checksum last. The DeviceDatabaseQueries argument is not stored.
 */
package unnamed;

public final class RecordEncoder2 implements Transformer {
    public final int kind;
    public final String key;
    public final BookmarkKind type;
    public final String digest;
    public final String source;
    public final long createdAt;
    public final long modifiedAt;
    public final long fileSize;
    public final SourceType compression;
    public final String checksum;

    /**
     * Sets kind 1, and the arguments arrive in that branch's binding order: the three longs, then
     * compression and checksum.
     */
    public RecordEncoder2(String str, DeviceDatabaseQueries deviceDatabaseQueries, BookmarkKind bookmarkKind, String str2, String str3, long j, long j2, long j3, SourceType sourceType, String str4) {
        this.kind = 1;
        this.key = str;
        this.type = bookmarkKind;
        this.digest = str2;
        this.source = str3;
        this.createdAt = j;
        this.modifiedAt = j2;
        this.fileSize = j3;
        this.compression = sourceType;
        this.checksum = str4;
    }

    /**
     * Enums are bound by name(), so renaming a BookmarkKind or SourceType constant changes the
     * stored text, and a null type or compression throws NullPointerException.
     */
    @Override
    public final Object transform(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        int i = this.kind;
        String str = this.checksum;
        SourceType sourceType = this.compression;
        long j = this.fileSize;
        long j2 = this.modifiedAt;
        long j3 = this.createdAt;
        String str2 = this.source;
        String str3 = this.digest;
        BookmarkKind bookmarkKind = this.type;
        String str4 = this.key;
        switch (i) {
            case 0:
                ColumnBinder columnBinder = (ColumnBinder) obj;
                columnBinder.bindString(0, str4);
                columnBinder.bindString(1, bookmarkKind.name());
                columnBinder.bindString(2, str3);
                columnBinder.bindString(3, str2);
                columnBinder.bindLong(4, j3);
                columnBinder.bindString(5, sourceType.name());
                columnBinder.bindString(6, str);
                columnBinder.bindLong(7, j2);
                columnBinder.bindLong(8, j);
                return unitValue;
            // Any kind other than 0 lands here, and the only other value the constructors set is
            // 1.
            default:
                ColumnBinder columnBinder2 = (ColumnBinder) obj;
                columnBinder2.bindString(0, str4);
                columnBinder2.bindString(1, bookmarkKind.name());
                columnBinder2.bindString(2, str3);
                columnBinder2.bindString(3, str2);
                columnBinder2.bindLong(4, j3);
                columnBinder2.bindLong(5, j2);
                columnBinder2.bindLong(6, j);
                columnBinder2.bindString(7, sourceType.name());
                columnBinder2.bindString(8, str);
                return unitValue;
        }
    }

    /**
     * Sets kind 0; here compression and checksum come before modifiedAt and fileSize, matching
     * case 0's binding order.
     */
    public RecordEncoder2(String str, DeviceDatabaseQueries deviceDatabaseQueries, BookmarkKind bookmarkKind, String str2, String str3, long j, SourceType sourceType, String str4, long j2, long j3) {
        this.kind = 0;
        this.key = str;
        this.type = bookmarkKind;
        this.digest = str2;
        this.source = str3;
        this.createdAt = j;
        this.compression = sourceType;
        this.checksum = str4;
        this.modifiedAt = j2;
        this.fileSize = j3;
    }
}
