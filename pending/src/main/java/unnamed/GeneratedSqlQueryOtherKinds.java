package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Cases and constructors of GeneratedSqlQuery for kinds that nothing in the tree constructs; kept
 * out of the build. Only kind 3 (a device's receive-share path) is constructed.
 */
public final class GeneratedSqlQueryOtherKinds {
    public final int kind = 0;
    public final AbstractTransactor driver = null;
    public final Object argument = null;

    public final Result3 execute(Transformer transformer) {
        switch (this.kind) {
            case 0: {
                BaseSession2 queries = (DeviceDatabaseQueries) this.driver;
                // The statement has two placeholders, so the bind count is 2.
                return ((Driver) queries.driver).executeQuery(635774201, "SELECT roleId\nFROM DeviceConnect\nWHERE id = ? AND category = ?", transformer, 2, new DispatchFunction3(3, this, queries));
            }
            case 1:
                return ((Driver) ((DeviceDatabaseQueries) this.driver).driver).executeQuery(1741129443, "SELECT Device.id, Device.name, Device.host, Device.port, Device.type, Device.hasRemarks\nFROM Device\nWHERE id = ?", transformer, 1, new DispatchFunction3(9, this));
            case 2: {
                BaseSession2 queries = (DeviceDatabaseQueries) this.driver;
                Collection collection = (Collection) this.argument;
                // The IN list gets one placeholder per element, so the SQL text changes with the
                // collection size. That is why null is passed instead of a fixed identifier.
                String placeholders = BaseSession2.makePlaceholders(collection.size());
                return ((Driver) queries.driver).executeQuery(null, StringUtils.trimMargin("\n          |SELECT Device.id, Device.name, Device.host, Device.port, Device.type, Device.hasRemarks\n          |FROM Device\n          |WHERE id IN " + placeholders + "\n          "), transformer, collection.size(), new DispatchFunction3(10, this));
            }
            case 4:
                return ((Driver) ((StorageQueries) this.driver).driver).executeQuery(-789856152, "SELECT McpToken.lookupId, McpToken.secretHash, McpToken.name, McpToken.enabled, McpToken.createdAt, McpToken.updatedAt, McpToken.lastUsedAt FROM McpToken WHERE lookupId = ?", transformer, 1, new ErrorMapper(23, this));
            case 5:
                // Scopes come back sorted by the ORDER BY clause.
                return ((Driver) ((StorageQueries) this.driver).driver).executeQuery(-1430813418, "SELECT scope FROM McpTokenScope WHERE tokenLookupId = ? ORDER BY scope", transformer, 1, new ErrorMapper(24, this));
            case 6:
                return ((Driver) ((StorageQueries) this.driver).driver).executeQuery(1497583354, "SELECT SyncFileRecovery.id, SyncFileRecovery.taskId, SyncFileRecovery.fingerprint, SyncFileRecovery.groupId, SyncFileRecovery.payload FROM SyncFileRecovery WHERE id = ?", transformer, 1, new KeyExtractor(19, this));
            default: {
                BaseSession2 queries = (StorageQueries) this.driver;
                // The kind 7 constructor does not null-check the list, so a null list fails only
                // here, at size().
                Collection collection = (List) this.argument;
                String placeholders = BaseSession2.makePlaceholders(collection.size());
                return ((Driver) queries.driver).executeQuery(null, "SELECT SyncFileRecovery.id, SyncFileRecovery.taskId, SyncFileRecovery.fingerprint, SyncFileRecovery.groupId, SyncFileRecovery.payload FROM SyncFileRecovery WHERE id IN ".concat(placeholders), transformer, collection.size(), new KeyExtractor(20, this));
            }
        }
        return null;
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                return "DeviceConnect.sq:queryRoleIdByIdAndCategory";
            case 1:
                return "Device.sq:queryById";
            case 2:
                return "Device.sq:queryByIds";
            case 4:
                return "McpToken.sq:selectByLookupId";
            case 5:
                return "McpTokenScope.sq:selectByToken";
            case 6:
                return "SyncFileRecovery.sq:selectRecord";
            default:
                return "SyncFileRecovery.sq:selectRecords";
        }
        return null;
    }

    /** The constructors of these kinds, as the class has them. */
    static final class GeneratedSqlQuery extends AbstractWrapper {
        public final int kind;
        public final AbstractTransactor driver;
        public final Object argument;

        /**
         * The unused byte only separates this overload from the kind 4 constructor, which has the same
         * other parameter types.
         */
        public GeneratedSqlQuery(StorageQueries storageQueries, String str, SchemaMapper schemaMapper, byte b) {
            super(schemaMapper);
            this.kind = 5;
            str.getClass();
            this.driver = storageQueries;
            this.argument = str;
        }

        public GeneratedSqlQuery(StorageQueries storageQueries, String str, SchemaMapper schemaMapper) {
            super(schemaMapper);
            this.kind = 4;
            str.getClass();
            this.driver = storageQueries;
            this.argument = str;
        }

        public GeneratedSqlQuery(StorageQueries storageQueries, String str, DispatchFunction4 dispatchFunction4) {
            super(dispatchFunction4);
            this.kind = 6;
            str.getClass();
            this.driver = storageQueries;
            this.argument = str;
        }

        public GeneratedSqlQuery(DeviceDatabaseQueries deviceDatabaseQueries, String str, DeviceMessageDispatcher deviceMessageDispatcher) {
            super(deviceMessageDispatcher);
            this.kind = 1;
            str.getClass();
            this.driver = deviceDatabaseQueries;
            this.argument = str;
        }

        /**
         * Unlike the other constructors, this one does not null-check its argument.
         */
        public GeneratedSqlQuery(StorageQueries storageQueries, List list, DispatchFunction4 dispatchFunction4) {
            super(dispatchFunction4);
            this.kind = 7;
            this.driver = storageQueries;
            this.argument = list;
        }

        public GeneratedSqlQuery(DeviceDatabaseQueries deviceDatabaseQueries, Collection collection, DeviceMessageDispatcher deviceMessageDispatcher) {
            super(deviceMessageDispatcher);
            this.kind = 2;
            collection.getClass();
            this.driver = deviceDatabaseQueries;
            this.argument = collection;
        }

        public GeneratedSqlQuery(DeviceDatabaseQueries deviceDatabaseQueries, String str, DeviceEventMapper deviceEventMapper) {
            super(deviceEventMapper);
            this.kind = 0;
            str.getClass();
            this.driver = deviceDatabaseQueries;
            this.argument = str;
        }
    }
}
