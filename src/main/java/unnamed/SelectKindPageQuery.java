/*
 * Paged query over SyncRunDetail rows for one task, owner device and run. It keeps the inputs and
 * runs the SQL through the database driver, with a binder that supplies them.
 */
package unnamed;

public final class SelectKindPageQuery extends AbstractWrapper {
    public final StorageQueries database;
    public final long taskId;
    public final String ownerDeviceId;
    public final long runId;
    public final long ordinal;
    public final String kind;
    public final long limit;
    public final long offset;

    public SelectKindPageQuery(StorageQueries storageQueries, long taskId, String ownerDeviceId, long runId, long ordinal, String kind, long limit, long offset, DispatchFunction4 function4) {
        super(function4);
        this.database = storageQueries;
        this.taskId = taskId;
        this.ownerDeviceId = ownerDeviceId;
        this.runId = runId;
        this.ordinal = ordinal;
        this.kind = kind;
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public final Result3 createQuery(Transformer transformer) {
        Driver driver = this.database.driver;
        // The binder gets this query object, giving it access to the seven stored inputs.
        KeyExtractor binder = new KeyExtractor(28, this);
        // Seven placeholders match the argument count 7. It returns rows with ordinal below the
        // given one and the given kind, sorted by success then ordinal. For example, limit 20 and
        // offset 40 skip 40 rows and return up to 20.
        return driver.executeQuery(677242843,
                "SELECT ordinal, payload FROM SyncRunDetail WHERE taskId = ? AND ownerDeviceId = ? AND runId = ? AND ordinal < ? AND kind = ?\nORDER BY success, ordinal LIMIT ? OFFSET ?",
                transformer, 7, binder);
    }

    @Override
    public final String toString() {
        // Returns a fixed label for the query, not its parameters.
        return "SyncRunDetail.sq:selectKindPage";
    }
}
