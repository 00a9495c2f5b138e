package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The open database the schema callback works on.
 */
public final class SqlDatabase {
    public final SupportSQLiteDatabase database;

    public SqlDatabase(SupportSQLiteDatabase database) {
        database.getClass();
        this.database = database;
    }
}
