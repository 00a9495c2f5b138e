/*
 * Pages through FileBookmark rows that match one protocol and sourceId. executeQuery passes the
 * driver of queries a fixed identifier, the SQL, the mapper, the parameter count and a
 * DispatchFunction3 built from queries and this. The protocol, sourceId, limit and offset fields
 * supply the four placeholder values.
 */
package unnamed;

public final class FileBookmarkSelectByScopeQuery extends AbstractWrapper {

   public final DeviceDatabaseQueries queries;
   public final SourceType protocol;
   public final String sourceId;
   public final long limit;
   public final long offset;


   public FileBookmarkSelectByScopeQuery(DeviceDatabaseQueries queries, SourceType protocol, String sourceId, long limit, long offset, QueryHandle handle) {
      super(handle);
      this.queries = queries;
      this.protocol = protocol;
      this.sourceId = sourceId;
      this.limit = limit;
      this.offset = offset;
   }

   @Override
   public final Result3 executeQuery(Transformer mapper) {
      Driver driver = this.queries.driver;
      // The same constant goes with this statement on every call, so the driver can recognise it
      // across executions.
      int identifier = -1492417906;
      // Ordering by id after sort keeps the row order fixed when sort values tie, so LIMIT and
      // OFFSET neither skip nor repeat rows between pages.
      String sql = "SELECT FileBookmark.id, FileBookmark.name, FileBookmark.type, FileBookmark.path, FileBookmark.icon, FileBookmark.sort, FileBookmark.protocol, FileBookmark.sourceId, FileBookmark.createdAt, FileBookmark.updatedAt\nFROM FileBookmark\nWHERE protocol = ? AND sourceId = ?\nORDER BY sort, id\nLIMIT ? OFFSET ?";
      // The 4 matches the four ? placeholders: protocol, sourceId, limit and offset.
      return driver.runQuery(identifier, sql, mapper, 4, new DispatchFunction3(this.queries, this, 29));
   }

   @Override
   public final String toString() {
      return "FileBookmark.sq:selectByScope";
   }
}
