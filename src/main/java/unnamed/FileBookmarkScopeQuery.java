/*
 * Wraps one of three SQL queries over FileBookmark rows, all filtered by protocol and sourceId.
 * The constructor chosen fixes kind: the mapper overload gives the count query (0), the plain
 * handle overload gives the ordered id list (1), and the overload with the extra byte gives the
 * next sort value (2). execute and toString both branch on kind, so a kind always reports the name
 * of the query it runs.
 */
package unnamed;

public final class FileBookmarkScopeQuery extends AbstractWrapper {
    public final DeviceDatabaseQueries database;

    public final SourceType scope;

    public final String queryName;
    /**
     * Set only by the constructors. The values 0, 1 and 2 select the count, id-list and next-sort
     * queries respectively.
     */
    public final int kind;

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0: {
                return "FileBookmark.sq:countByScope";
            }
            case 1: {
                return "FileBookmark.sq:selectIdsByScope";
            }
            default: {
                return "FileBookmark.sq:selectNextSortByScope";
            }
        }
    }

    @Override
    public final Result3 execute(final Transformer mapper) {
        switch (this.kind) {
            case 0: {
                // Each SQL text has two placeholders, matching the argument 2 passed in every
                // branch.
                return (this.database.driver).query(-479231071, "SELECT count(*)\nFROM FileBookmark\nWHERE protocol = ? AND sourceId = ?", mapper, 2, new DispatchFunction3(this.database, this, 28));
            }
            case 1: {
                return (this.database.driver).query(-222080396, "SELECT id\nFROM FileBookmark\nWHERE protocol = ? AND sourceId = ?\nORDER BY sort, id", mapper, 2, new SuspendDispatcher(this.database, this, false, 1));
            }
            default: {
                // Returns one past the largest sort value, or 0 when the scope has no rows,
                // because coalesce turns the empty max into -1. For example, sorts 0 and 3 give 4.
                return (this.database.driver).query(-908382947, "SELECT coalesce(max(sort), -1) + 1\nFROM FileBookmark\nWHERE protocol = ? AND sourceId = ?", mapper, 2, new SuspendDispatcher(this.database, this, false, 2));
            }
        }
    }
    
    public FileBookmarkScopeQuery(final DeviceDatabaseQueries database, final SourceType scope, final String queryName, final QueryHandle queryHandle) {
        super(queryHandle);
        this.kind = 1;
        // These getClass calls throw NullPointerException before any field is set if scope or
        // queryName is null.
        scope.getClass();
        queryName.getClass();
        this.database = database;
        this.scope = scope;
        this.queryName = queryName;
    }
    
    public FileBookmarkScopeQuery(final DeviceDatabaseQueries database, final SourceType scope, final String queryName, final FileRecordMapper mapper) {
        super(mapper);
        this.kind = 0;
        scope.getClass();
        queryName.getClass();
        this.database = database;
        this.scope = scope;
        this.queryName = queryName;
    }
    
    /**
     * The byte parameter is never read. It only separates this overload from the id-list one so
     * that kind becomes 2.
     */
    public FileBookmarkScopeQuery(final DeviceDatabaseQueries database, final SourceType scope, final String queryName, final QueryHandle queryHandle, final byte b) {
        super(queryHandle);
        this.kind = 2;
        scope.getClass();
        queryName.getClass();
        this.database = database;
        this.scope = scope;
        this.queryName = queryName;
    }
}
