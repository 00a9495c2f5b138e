/*
 * One query type covers several SQL queries, chosen by kind. Each constructor fixes kind, the
 * query holder kept in driver and the bound argument, and passes its last argument to the
 * superclass. execute switches on kind to pick the SQL text, parameter count and row callback,
 * then hands them with the transformer to the holder's driver.executeQuery. toString returns a
 * file:query name for the same kind.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class GeneratedSqlQuery extends AbstractWrapper {
    /**
     * Each constructor here sets one of 0, 1, 2, 3, 6 or 7. Both execute and toString switch on
     * it, so a new kind needs a case in each.
     */
    public final int kind;
    public final AbstractTransactor driver;
    /**
     * Holds a String id for kinds 0, 1, 3 and 6, a Collection for kind 2 and a List for kind 7;
     * the size-dependent cases in execute cast it back.
     */
    public final Object argument;

    /**
     * Shares its first three parameter types with the kind-1 constructor; the trailing byte is
     * what selects this constructor and kind 3.
     */
    public GeneratedSqlQuery(DeviceDatabaseQueries deviceDatabaseQueries, String str, DeviceMessageDispatcher deviceMessageDispatcher, byte b) {
        super(deviceMessageDispatcher);
        this.kind = 3;
        str.getClass();
        this.driver = deviceDatabaseQueries;
        this.argument = str;
    }

    // The constructors of kinds 4 and 5: see GeneratedSqlQueryOtherKinds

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

    @Override
    public final Result3 execute(Transformer transformer) {
        switch (this.kind) {
            case 0: {
                BaseSession2 queries = (DeviceDatabaseQueries) this.driver;
                // Passes 2 as the parameter count, the one two-parameter query in this switch; the
                // callback also receives queries.
                return (queries.driver).executeQuery(635774201, "SELECT roleId\nFROM DeviceConnect\nWHERE id = ? AND category = ?", transformer, 2, new DispatchFunction3(3, this, queries));
            }
            case 1:
                return (((DeviceDatabaseQueries) this.driver).driver).executeQuery(1741129443, "SELECT Device.id, Device.name, Device.host, Device.port, Device.type, Device.hasRemarks\nFROM Device\nWHERE id = ?", transformer, 1, new DispatchFunction3(9, this));
            case 2: {
                BaseSession2 queries = (DeviceDatabaseQueries) this.driver;
                Collection collection = (Collection) this.argument;
                // The IN list is sized to the collection, and the same size is passed as the
                // parameter count, so each element binds one placeholder. A null identifier is
                // passed instead of a number, and the SQL text changes with the size. trimMargin
                // removes the leading margin markers.
                String placeholders = BaseSession2.makePlaceholders(collection.size());
                return (queries.driver).executeQuery(null, StringUtils.trimMargin("\n          |SELECT Device.id, Device.name, Device.host, Device.port, Device.type, Device.hasRemarks\n          |FROM Device\n          |WHERE id IN " + placeholders + "\n          "), transformer, collection.size(), new DispatchFunction3(10, this));
            }
            case 3:
                return (((DeviceDatabaseQueries) this.driver).driver).executeQuery(1479944769, "SELECT d.id, d.connectionType, d.path, dev.name, dev.type\nFROM DeviceReceiveShare d\nJOIN Device dev ON d.id = dev.id\nWHERE d.id = ?", transformer, 1, new DispatchFunction3(12, this));
            // kinds 4, 5: see GeneratedSqlQueryOtherKinds
            case 6:
                return (((StorageQueries) this.driver).driver).executeQuery(1497583354, "SELECT SyncFileRecovery.id, SyncFileRecovery.taskId, SyncFileRecovery.fingerprint, SyncFileRecovery.groupId, SyncFileRecovery.payload FROM SyncFileRecovery WHERE id = ?", transformer, 1, new KeyExtractor(19, this));
            // Kind 7, from the List constructor, lands here. It builds the IN list as kind 2 does,
            // but appends it with concat and binds through KeyExtractor.
            default: {
                BaseSession2 queries = (StorageQueries) this.driver;
                Collection collection = (List) this.argument;
                String placeholders = BaseSession2.makePlaceholders(collection.size());
                return (queries.driver).executeQuery(null, "SELECT SyncFileRecovery.id, SyncFileRecovery.taskId, SyncFileRecovery.fingerprint, SyncFileRecovery.groupId, SyncFileRecovery.payload FROM SyncFileRecovery WHERE id IN ".concat(placeholders), transformer, collection.size(), new KeyExtractor(20, this));
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "DeviceConnect.sq:queryRoleIdByIdAndCategory";
            case 1:
                return "Device.sq:queryById";
            case 2:
                return "Device.sq:queryByIds";
            case 3:
                return "DeviceReceiveShare.sq:selectById";
            // kinds 4, 5: see GeneratedSqlQueryOtherKinds
            case 6:
                return "SyncFileRecovery.sq:selectRecord";
            // Returned for kind 7, which falls to default.
            default:
                return "SyncFileRecovery.sq:selectRecords";
        }
    }

}
