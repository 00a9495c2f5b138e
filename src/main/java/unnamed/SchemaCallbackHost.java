package unnamed;

/**
 * Owns a database's connections and decides how its schema is created, upgraded and opened;
 * the open helper's callback hands each of these steps to it. database is the database last
 * opened, connection the connection the host holds open.
 */
public abstract class SchemaCallbackHost {
    public SqlDatabase database;
    public Object connection;

    public abstract void create(SqlDatabaseAdapter connection);

    public abstract void upgrade(SqlDatabaseAdapter connection, int oldVersion, int newVersion);

    public abstract void open(SqlDatabaseAdapter connection);
}
