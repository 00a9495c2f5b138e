package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The open helper's callback for the app's database: creation and upgrades are handed to the
 * schema as create and migrate on the opened database.
 */
public abstract class StatefulCallbackBase extends SupportSQLiteOpenHelper.Callback {
    public StatefulCallbackBase(int version) {
        super(version);
    }

    public abstract void onCreate(SqlDatabase database);

    public abstract void migrate(SqlDatabase database, int oldVersion, int newVersion);

    public void onUpgrade(SqlDatabase database, int oldVersion, int newVersion) {
        migrate(database, oldVersion, newVersion);
    }

    public void onOpen(SqlDatabase database) {
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase database) {
        onCreate(new SqlDatabase(database));
    }

    @Override
    public final void onUpgrade(SupportSQLiteDatabase database, int oldVersion, int newVersion) {
        onUpgrade(new SqlDatabase(database), oldVersion, newVersion);
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase database) {
        onOpen(new SqlDatabase(database));
    }
}
