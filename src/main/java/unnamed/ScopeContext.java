package unnamed;

/**
 * The app's database teldalor.db: one query holder per table group, all over the same driver,
 * and itself the transacter the stores run their transactions on.
 */
public class ScopeContext extends AbstractTransactor {
    /** Device rows. */
    public final DeviceDatabaseQueries deviceQueries;
    /** Connections to devices, one per device and category. */
    public final DeviceDatabaseQueries deviceConnectQueries;
    /** The receive-share path of each device. */
    public final DeviceDatabaseQueries linkQueries;
    public final DeviceDatabaseQueries fileBookmarkQueries;
    public final DeviceDatabaseQueries fileFavoriteQueries;
    public final Database deviceRoleQueries;
    public final Database networkDriveQueries;
    public final Database fileRecentQueries;
    public final Database webRtcRoomQueries;
    public final StorageQueries devicePermissionQueries;
    /** Messages exchanged with peer devices. */
    public final StorageQueries deviceMessageQueries;
    public final StorageQueries deviceRolePermissionQueries;
    /** The same holder as deviceRolePermissionQueries, under the name the role editor reads. */
    public final StorageQueries queries;
    /** The local state of each sync task on this device. */
    public final StorageQueries syncTaskLocalStateQueries = new StorageQueries(this.d);
    /** The sync tables' queries: the same holder as syncTaskLocalStateQueries. */
    public final StorageQueries syncQueries = this.syncTaskLocalStateQueries;
    /** The same holder as syncTaskLocalStateQueries, under the name the sync cleanup reads. */
    public final StorageQueries localStateQueries = this.syncTaskLocalStateQueries;
    /** The baseline entries of each sync task (Database kind 10 deletes from SyncBaselineEntry). */
    public final Database taskQueries = new Database((DatabaseDriver) this.d, 10);
    /** The pending deletions of each sync task (Database kinds other than 10 delete from SyncPendingDeletion). */
    public final Database relatedQueries = new Database((DatabaseDriver) this.d, 11);
    /** The same holder as taskQueries, under the name the local state reset reads. */
    public final Database runQueries = this.taskQueries;
    /** The same holder as relatedQueries, under the name the local state reset reads. */
    public final Database historyQueries = this.relatedQueries;
    /** The run details of each sync task. */
    public final StorageQueries runDetailQueries = new StorageQueries(this.d);

    public ScopeContext(DatabaseDriver driver) {
        super(driver);
        // The kind of each holder picks its table, as DeviceDatabaseQueries and Database number
        // them.
        this.deviceConnectQueries = new DeviceDatabaseQueries(driver, null, 0);
        this.deviceQueries = new DeviceDatabaseQueries(driver, null, 1);
        this.linkQueries = new DeviceDatabaseQueries(driver, null, 2);
        this.fileBookmarkQueries = new DeviceDatabaseQueries(driver, null, 3);
        this.fileFavoriteQueries = new DeviceDatabaseQueries(driver, null, 4);
        this.deviceRoleQueries = new Database(driver, 3);
        // Kinds other than 3, 6 and 10 take the default branches, which read WebRtcRoom.
        this.networkDriveQueries = new Database(driver, 0);
        this.fileRecentQueries = new Database(driver, 6);
        this.webRtcRoomQueries = new Database(driver, 1);
        this.devicePermissionQueries = new StorageQueries(driver);
        this.deviceMessageQueries = new StorageQueries(driver);
        this.deviceRolePermissionQueries = new StorageQueries(driver);
        this.queries = this.deviceRolePermissionQueries;
    }

    /** Removes the recent files with the given ids. */
    public QueryResult deleteFileRecents(java.util.Collection ids) {
        return this.fileRecentQueries.deleteFileRecents(ids);
    }
}
