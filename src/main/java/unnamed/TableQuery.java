package unnamed;

/**
 * A query whose statement has no parameters: it reads the listed tables through the driver and
 * turns each row into a value with the mapper. StatementQuery is the same query under the name
 * the database file uses.
 */
public class TableQuery extends AbstractWrapper {
    public final int identifier;
    public final String[] tables;
    public final Driver sqlDriver;
    public final String fileName;
    public final String label;
    public final String sql;

    public TableQuery(int identifier, String[] tables, Driver driver, String fileName, String label, String sql, Transformer mapper) {
        super(mapper);
        tables.getClass();
        driver.getClass();
        fileName.getClass();
        label.getClass();
        sql.getClass();
        this.identifier = identifier;
        this.tables = tables;
        this.sqlDriver = driver;
        this.fileName = fileName;
        this.label = label;
        this.sql = sql;
    }

    @Override
    public final Result3 execute(Transformer mapper) {
        return this.sqlDriver.executeQuery(this.identifier, this.sql, mapper, 0, null);
    }

    @Override
    public final String toString() {
        return this.fileName + ":" + this.label;
    }
}
