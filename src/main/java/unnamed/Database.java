package unnamed;

import java.util.Collection;

public final class Database extends StorageQueries {
    public final int kind;

    public QueryResult deleteFileRecents(Collection ids) {
        String placeholders = BaseSession2.makePlaceholders(ids.size());
        DatabaseDriver databaseDriver = (DatabaseDriver) this.driver;
        String sql = SqlText.trimMargin("\n        |DELETE FROM FileRecent\n        |WHERE id IN " + placeholders + "\n        ");
        ids.size();
        QueryResult result = databaseDriver.query(null, sql, new CollectionBinder(1, ids));
        afterQuery(-76945762, new RowMapper(20));
        return result;
    }

    public QueryResult deleteMcpTokenScopes(String tokenLookupId) {
        tokenLookupId.getClass();
        QueryResult result = ((DatabaseDriver) this.driver).query(1935925639, "DELETE FROM McpTokenScope WHERE tokenLookupId = ?", new ServiceCallFunction(tokenLookupId, 20));
        afterQuery(1935925639, new SchemaMapper(26));
        return result;
    }

    public QueryResult deleteSyncEntries(long taskId) {
        switch (this.kind) {
            case 10:
                QueryResult baselineResult = ((DatabaseDriver) this.driver).query(276961789, "DELETE FROM SyncBaselineEntry WHERE taskId = ?", new ActionHandler2(18, taskId));
                afterQuery(276961789, new ValueFunction(26));
                return baselineResult;
            default:
                QueryResult pendingResult = ((DatabaseDriver) this.driver).query(1304950997, "DELETE FROM SyncPendingDeletion WHERE taskId = ?", new ActionHandler2(19, taskId));
                afterQuery(1304950997, new DispatchFunction4(15));
                return pendingResult;
        }
    }

    /** Deletes the task's rows, as deleteSyncEntries does. */
    public QueryResult deleteByTaskId(long taskId) {
        return deleteSyncEntries(taskId);
    }

    /** Deletes the task's rows, as deleteSyncEntries does. */
    public QueryResult deleteForTask(long taskId) {
        return deleteSyncEntries(taskId);
    }

    public QueryResult insertNetworkDrive(String name, String protocol, String host, String username, String password, String pathSeparator, long pinned, byte[] extras) {
        StringBuilderUtil.requireNonEmpty(name, protocol, host, username, password);
        pathSeparator.getClass();
        QueryResult result = ((DatabaseDriver) this.driver).query(-897565418, "INSERT INTO NetworkDrive (\n    name,\n    protocol,\n    host,\n    username,\n    password,\n    pathSeparator,\n    pinned,\n    extras\n)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?)", new NetworkDriveInsert(name, protocol, host, username, password, pathSeparator, pinned, extras));
        afterQuery(-897565418, new ContentKey(23));
        return result;
    }

    /** Inserts a network drive, as insertNetworkDrive does. */
    public QueryResult insert(String name, String protocol, String host, String username, String password, String pathSeparator, long pinned, byte[] extras) {
        return insertNetworkDrive(name, protocol, host, username, password, pathSeparator, pinned, extras);
    }

    public QueryResult insertWebRtcRoom(String name, String wssUrl, String roomId, String stunUrl, String turnUrl, String turnUsername, String turnPassword, String source, long pinned, long sortOrder, long createdAt, long updatedAt) {
        StringBuilderUtil.requireNonEmpty(name, wssUrl, roomId, stunUrl, turnUrl);
        HashUtils.requireAllNonNull(turnUsername, turnPassword, source);
        QueryResult result = ((DatabaseDriver) this.driver).query(760805314, "INSERT INTO WebRtcRoom (\n    name,\n    wssUrl,\n    roomId,\n    stunUrl,\n    turnUrl,\n    turnUsername,\n    turnPassword,\n    source,\n    pinned,\n    sortOrder,\n    createdAt,\n    updatedAt\n)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new WebRtcRoomInsert(name, wssUrl, roomId, stunUrl, turnUrl, turnUsername, turnPassword, source, pinned, sortOrder, createdAt, updatedAt));
        afterQuery(760805314, new ValueConverter(28));
        return result;
    }

    public DatabaseQuery selectQuery(SourceType sourceType, String first, String second) {
        sourceType.getClass();
        first.getClass();
        second.getClass();
        SelectSpec selectSpec = SelectSpec.INSTANCE;
        return new DatabaseQuery(this, sourceType, first, second, new RowMapper(this, (byte) 0));
    }

    public Database(DatabaseDriver driver, int kind) {
        super(driver);
        this.kind = kind;
    }

    public Database(DatabaseDriver driver, Object obj, int kind) {
        super(driver);
        this.kind = kind;
    }

    public AbstractWrapper queryAll() {
        switch (this.kind) {
            case 3: {
                DeviceRoleSelectSpec spec = DeviceRoleSelectSpec.INSTANCE;
                String[] tables = {"DeviceRole", "DeviceRoleDevicePermission"};
                DatabaseDriver databaseDriver = (DatabaseDriver) this.driver;
                RowMapperFactory mapper = new RowMapperFactory(0);
                databaseDriver.getClass();
                return new StatementQuery(-485660456, tables, databaseDriver, "DeviceRole.sq", "selectAll",
                        "SELECT dr.id, dr.name, dr.comment, dr.sortOrder,\n       COUNT(drdp.deviceRoleId) AS roleCount\nFROM DeviceRole dr\nLEFT JOIN DeviceRoleDevicePermission drdp ON dr.id = drdp.deviceRoleId\nGROUP BY dr.id, dr.name ORDER BY sortOrder DESC",
                        mapper);
            }
            case 6: {
                FileRecentSelectSpec spec = FileRecentSelectSpec.INSTANCE;
                String[] tables = {"FileRecent"};
                DatabaseDriver databaseDriver = (DatabaseDriver) this.driver;
                RowMapper mapper = new RowMapper(this, '\u0000');
                databaseDriver.getClass();
                return new StatementQuery(1208012717, tables, databaseDriver, "FileRecent.sq", "selectAll",
                        "SELECT FileRecent.id, FileRecent.name, FileRecent.isDirectory, FileRecent.path, FileRecent.mineType, FileRecent.size, FileRecent.createdDate, FileRecent.updatedDate, FileRecent.protocol, FileRecent.protocolId, FileRecent.lastAccessed\nFROM FileRecent\nORDER BY lastAccessed DESC, id DESC",
                        mapper);
            }
            default: {
                WebRtcRoomSelectSpec spec = WebRtcRoomSelectSpec.INSTANCE;
                String[] tables = {"WebRtcRoom"};
                DatabaseDriver databaseDriver = (DatabaseDriver) this.driver;
                ValueConverter mapper = new ValueConverter(26);
                databaseDriver.getClass();
                return new StatementQuery(-722756260, tables, databaseDriver, "", "selectAll",
                        "SELECT WebRtcRoom.id, WebRtcRoom.name, WebRtcRoom.wssUrl, WebRtcRoom.roomId, WebRtcRoom.stunUrl, WebRtcRoom.turnUrl, WebRtcRoom.turnUsername, WebRtcRoom.turnPassword, WebRtcRoom.source, WebRtcRoom.pinned, WebRtcRoom.sortOrder, WebRtcRoom.createdAt, WebRtcRoom.updatedAt\nFROM WebRtcRoom\nORDER BY pinned DESC, sortOrder ASC, id ASC",
                        mapper);
            }
        }
    }

    /** The recent files, last opened first: the FileRecent query of queryAll. */
    public AbstractWrapper selectRecent() {
        return queryAll();
    }

    public AbstractWrapper observeTask(long id) {
        DeviceRoleSelectSpec spec = DeviceRoleSelectSpec.INSTANCE;
        return new ByIdQuery(this, id, new RowMapperFactory(1), 1);
    }

    public DatabaseQuery queryByKeys(String first, String second, String third) {
        HashUtils.requireAllNonNull(first, second, third);
        KeysSelectSpec spec = KeysSelectSpec.INSTANCE;
        return new DatabaseQuery(this, first, second, third, new DeviceEventMapper(16));
    }
}
