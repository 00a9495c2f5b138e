package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

/** The app's database driver over the library's Android driver. */
class DatabaseDriver(sqlDriver: SqlDriver) : Driver(sqlDriver) {
    constructor(database: SupportSQLiteDatabase) : this(AndroidSqliteDriver(database))

    constructor(database: SqlDatabase) : this(database.database)
}
