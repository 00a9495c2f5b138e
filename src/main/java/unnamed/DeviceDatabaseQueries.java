/*
 * Provides SQL access to the device, connection, receive-share, file-favorite and file-bookmark
 * tables through one Driver. kind picks the table for deleteById and selectAll. Each write runs
 * driver.execute with a numeric statement identifier, the SQL text and a binder object for the
 * placeholders, then calls notifyQueries with the same identifier and a mapper object. Reads
 * return query objects built around a row-mapping object, and TableQuery is also given the tables
 * it reads.
 */
package unnamed;

public final class DeviceDatabaseQueries extends AbstractTransactor {
    public final Object argument;
    /**
     * Picks the table in deleteById (0 DeviceConnect, 1 Device, any other DeviceReceiveShare) and
     * in selectAll (2 DeviceReceiveShare joined with Device, 3 FileBookmark, any other
     * FileFavorite); no other method reads it.
     */
    public final int kind;

    public DeviceDatabaseQueries(Driver driver, Object obj, MiscHelpers2 miscHelpers2, int i) {
        super(driver);
        this.kind = i;
        this.argument = obj;
    }

    public DeviceDatabaseQueries(Driver driver, Object obj, int i) {
        super(driver);
        this.kind = i;
        this.argument = obj;
    }

    /**
     * getClass throws NullPointerException for a null id before any SQL runs, and the other
     * methods use the same check on their required arguments.
     */
    public Result3 deleteById(String str) {
        switch (this.kind) {
            case 0:
                str.getClass();
                Result3 b = (this.driver).execute(-1901243732, "DELETE FROM DeviceConnect\nWHERE id = ?", new DatabaseAction(str, 8));
                // Every write here passes the same identifier to execute and to notifyQueries;
                // keep the two equal when changing a statement.
                notifyQueries(-1901243732, new DeviceEventMapper(4));
                return b;
            case 1:
                str.getClass();
                Result3 b2 = (this.driver).execute(99322644, "DELETE FROM Device\nWHERE id = ?", new DatabaseAction(str, 14));
                notifyQueries(99322644, new DeviceMessageDispatcher(11));
                return b2;
            default:
                str.getClass();
                Result3 b3 = (this.driver).execute(605522800, "DELETE FROM DeviceReceiveShare \nWHERE id = ?", new DatabaseAction(str, 15));
                notifyQueries(605522800, new DeviceMessageDispatcher(16));
                return b3;
        }
    }

    public QueryResult deleteFavoriteById(long j) {
        Result3 b = (this.driver).execute(1548721718, "DELETE FROM FileFavorite WHERE id = ?", new ActionHandler2(9, j));
        notifyQueries(1548721718, new FileRecordMapper(27));
        return b;
    }

    public Result3 insertReceiveShare(ClientRepo clientRepo, String str, String str2) {
        str.getClass();
        clientRepo.getClass();
        str2.getClass();
        Result3 b = (this.driver).execute(1958176652, "INSERT INTO DeviceReceiveShare (id, connectionType, path) \nVALUES (?, ?, ?)", new RecordEncoder(str, this, clientRepo, str2));
        notifyQueries(1958176652, new DeviceMessageDispatcher(19));
        return b;
    }

    /**
     * Only id, name and platform are null-checked, so host and port may be passed as null.
     */
    public Result3 insertDevice(String str, String str2, String str3, Long l, Platform platform) {
        str.getClass();
        str2.getClass();
        platform.getClass();
        Result3 b = (this.driver).execute(1403312432, "INSERT INTO Device (id, name, host, port, type)\nVALUES (?, ?, ?, ?, ?)", new UiActionContinuation(str, str2, str3, l, this, platform, 2));
        notifyQueries(1403312432, new DeviceMessageDispatcher(15));
        return b;
    }

    /**
     * protocolId, the last string, is the only string not null-checked here.
     */
    public Result3 insertFileFavorite(String str, boolean z, boolean z2, String str2, String str3, long j, long j2, long j3, SourceType sourceType, String str4) {
        str.getClass();
        str2.getClass();
        str3.getClass();
        sourceType.getClass();
        Result3 b = (this.driver).execute(-121385646, "INSERT INTO FileFavorite (name, isDirectory, isFixed, path, mineType, size, createdDate, updatedDate, protocol, protocolId)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new FavoriteRowBinder(str, z, z2, str2, str3, j, j2, j3, this, sourceType, str4));
        notifyQueries(-121385646, new FileRecordMapper(20));
        return b;
    }

    /**
     * The sort value comes first in the parameters but is the last column in the SQL list; icon is
     * not null-checked.
     */
    public void insertFileBookmark(long j, BookmarkKind bookmarkKind, String str, String str2, String str3) {
        str.getClass();
        bookmarkKind.getClass();
        str2.getClass();
        (this.driver).execute(1307013228, "INSERT INTO FileBookmark (name, type, path, icon, sort)\nVALUES (?, ?, ?, ?, ?)", new BookmarkRowBinder(str, this, bookmarkKind, str2, str3, j));
        notifyQueries(1307013228, new QueryHandle(19));
    }

    /** Inserts a bookmark, as insertFileBookmark does: sort, kind, name, path, icon. */
    public void insertBookmark(long sort, BookmarkKind kind, String name, String path, String icon) {
        insertFileBookmark(sort, kind, name, path, icon);
    }

    /** Every bookmark row, as selectAll reads them for the FileBookmark table. */
    public AbstractWrapper selectAllBookmarks() {
        // selectAll follows kind, so this reads FileBookmark only on an instance whose kind is 3.
        return selectAll();
    }

    /**
     * There is no ORDER BY, so rows come in whatever order the database returns; Device is listed
     * as the table this query reads.
     */
    public AbstractWrapper queryAll() {
        DeviceConstructorReference schema = DeviceConstructorReference.CONSTRUCTOR_REF;
        String[] tables = {"Device"};
        Driver driver = this.driver;
        DeviceMessageDispatcher deviceMessageDispatcher = new DeviceMessageDispatcher(this, 8);
        driver.getClass();
        return new TableQuery(-1744951184, tables, driver, "Device.sq", "queryAll", "SELECT Device.id, Device.name, Device.host, Device.port, Device.type, Device.hasRemarks\nFROM Device", deviceMessageDispatcher);
    }

    /** Every device row, as queryAll reads them. */
    public AbstractWrapper selectAllDevices() {
        // queryAll ignores kind, so this works on any instance.
        return queryAll();
    }

    /** Every receive-share row with its device, as selectAll reads them. */
    public AbstractWrapper selectAllLinks() {
        // This reads DeviceReceiveShare rows only when kind is 2.
        return selectAll();
    }

    public RecordData selectConnection(String str, ClientType clientType) {
        str.getClass();
        clientType.getClass();
        DeviceConnectSchema schema = DeviceConnectSchema.INSTANCE;
        return new RecordData(this, str, clientType, new DeviceEventMapper(this, 6));
    }

    public AbstractWrapper selectAll() {
        switch (this.kind) {
            case 2:
                ReceiveShareSchema schema = ReceiveShareSchema.INSTANCE;
                String[] tables = {"DeviceReceiveShare", "Device"};
                Driver driver = this.driver;
                DeviceMessageDispatcher deviceMessageDispatcher = new DeviceMessageDispatcher(this, 20, false);
                driver.getClass();
                // The inner JOIN leaves out receive shares whose id has no matching Device row.
                return new TableQuery(463380818, tables, driver, "DeviceReceiveShare.sq", "selectAll", "SELECT d.id, d.connectionType, d.path, dev.name, dev.type\nFROM DeviceReceiveShare d\nJOIN Device dev ON d.id = dev.id", deviceMessageDispatcher);
            case 3:
                BookmarkSchema schema2 = BookmarkSchema.INSTANCE;
                String[] tables2 = {"FileBookmark"};
                Driver driver2 = this.driver;
                QueryHandle queryHandle = new QueryHandle(this, 24);
                driver2.getClass();
                // Rows are sorted by sort, with id breaking ties.
                return new TableQuery(2021092466, tables2, driver2, "FileBookmark.sq", "selectAll", "SELECT FileBookmark.id, FileBookmark.name, FileBookmark.type, FileBookmark.path, FileBookmark.icon, FileBookmark.sort, FileBookmark.protocol, FileBookmark.sourceId, FileBookmark.createdAt, FileBookmark.updatedAt\nFROM FileBookmark\nORDER BY sort, id", queryHandle);
            default:
                FileFavoriteMapper schema3 = FileFavoriteMapper.INSTANCE;
                String[] tables3 = {"FileFavorite"};
                Driver driver3 = this.driver;
                FileRecordMapper fileRecordMapper = new FileRecordMapper(this, 24);
                driver3.getClass();
                // isFixed DESC lists fixed favorites before the rest, with each group ordered by
                // name.
                return new TableQuery(-1168761396, tables3, driver3, "FileFavorite.sq", "selectAll", "SELECT FileFavorite.id, FileFavorite.name, FileFavorite.isDirectory, FileFavorite.isFixed, FileFavorite.path, FileFavorite.mineType, FileFavorite.size, FileFavorite.createdDate, FileFavorite.updatedDate, FileFavorite.protocol, FileFavorite.protocolId\nFROM FileFavorite\nORDER BY isFixed DESC, name", fileRecordMapper);
        }
    }

    public GeneratedSqlQuery selectById(String str) {
        str.getClass();
        DeviceConstructorReference schema = DeviceConstructorReference.CONSTRUCTOR_REF;
        return new GeneratedSqlQuery(this, str, new DeviceMessageDispatcher(this, 17, false), (byte) 0);
    }

    public Result3 updateReceiveShare(ClientRepo clientRepo, String str, String str2) {
        clientRepo.getClass();
        str.getClass();
        str2.getClass();
        // Placeholders run connectionType, path, id, so the id binds last here but first in
        // insertReceiveShare.
        Result3 b = (this.driver).execute(2081197050, "UPDATE DeviceReceiveShare \nSET connectionType = ?, path = ?\nWHERE id = ?", new RecordEncoder(this, clientRepo, str, str2));
        notifyQueries(2081197050, new DeviceMessageDispatcher(18));
        return b;
    }

    public Result3 updateLastConnection(String str) {
        str.getClass();
        // strftime('%s', 'now') stores the current time as Unix seconds.
        Result3 b = (this.driver).execute(708105009, "UPDATE DeviceConnect\nSET lastConnection = strftime('%s', 'now')\nWHERE id = ? AND category = ?", new LastConnectionBinder(str, this));
        notifyQueries(708105009, new DeviceEventMapper(0));
        return b;
    }

    public Result3 updateDeviceName(String str, String str2) {
        str.getClass();
        str2.getClass();
        // Unlike updateDeviceNameAndType, this also sets hasRemarks to 1.
        Result3 b = (this.driver).execute(-838775978, "UPDATE Device\nSET name = ?,\n    hasRemarks = 1\nWHERE id = ?", new StringPairCallback(2, str, str2));
        notifyQueries(-838775978, new DeviceMessageDispatcher(13));
        return b;
    }

    public Result3 updateDeviceNameAndType(String str, Platform platform, String str2) {
        str.getClass();
        platform.getClass();
        str2.getClass();
        Result3 b = (this.driver).execute(702349880, "UPDATE Device\nSET name = ?,\n    type = ?\nWHERE id = ?", new SuspendAction(str, this, platform, str2, 7));
        notifyQueries(702349880, new DeviceMessageDispatcher(6));
        return b;
    }

    public Result3 updateConnection(ClientType clientType, ClientRepo clientRepo, Long l, String str) {
        clientRepo.getClass();
        str.getClass();
        clientType.getClass();
        // COALESCE stores -1 as roleId when the Long is null; only rows matching both id and
        // category change.
        Result3 b = (this.driver).execute(709049617, "UPDATE DeviceConnect\nSET\n    connectionType = ?,\n    roleId = COALESCE(?, -1)\nWHERE id = ? AND category = ?", new StatementBinder(this, clientRepo, l, str, clientType));
        notifyQueries(709049617, new ConnectCallback(29));
        return b;
    }

    public Result3 insertOrReplaceConnection(ClientType clientType, ClientRepo clientRepo, Long l, String str) {
        str.getClass();
        clientRepo.getClass();
        clientType.getClass();
        // The subquery keeps firstConnection from an existing row with the same id and category,
        // falling back to now only for a new pair. lastConnection is set to now, and a null roleId
        // becomes -1.
        Result3 b = (this.driver).execute(-2122284226, "INSERT OR REPLACE INTO DeviceConnect (id, connectionType, firstConnection, lastConnection, category, roleId)\nVALUES (\n    ?,\n    ?,\n    COALESCE(\n        (\n            SELECT firstConnection\n            FROM DeviceConnect\n            WHERE id = ? AND category = ?\n        ),\n        strftime('%s', 'now')\n    ),\n    strftime('%s', 'now'),\n    ?,\n    COALESCE(?, -1)\n)", new StatementBinder(this, clientType, str, clientRepo, l));
        notifyQueries(-2122284226, new DeviceEventMapper(7));
        return b;
    }
}
