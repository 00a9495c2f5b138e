package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.driver.SupportSQLiteConnection;

/**
 * An open database seen as a connection: statements are prepared on the library's connection
 * over the same database.
 */
public final class SqlDatabaseAdapter implements SQLiteConnection {
    public final SupportSQLiteConnection connection;

    public SqlDatabaseAdapter(SupportSQLiteDatabase database) {
        this.connection = new SupportSQLiteConnection(database);
    }

    public SqlDatabaseAdapter(SqlDatabase database) {
        this(database.database);
    }

    public final SupportSQLiteDatabase getDb() {
        return this.connection.getDb();
    }

    @Override
    public SQLiteStatement prepare(String sql) {
        return this.connection.prepare(sql);
    }

    @Override
    public void close() {
        this.connection.close();
    }
}
