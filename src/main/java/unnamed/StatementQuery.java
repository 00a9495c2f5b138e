package unnamed;

/** A query without parameters (TableQuery) under the name the database file builds it by. */
public final class StatementQuery extends TableQuery {
    public StatementQuery(int identifier, String[] tables, Driver driver, String fileName, String label, String sql, Transformer mapper) {
        super(identifier, tables, driver, fileName, label, sql, mapper);
    }
}
