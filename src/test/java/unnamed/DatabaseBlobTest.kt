package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DatabaseBlobTest {
    private fun openDatabase(vararg tables: String): DatabaseDriver {
        val configuration = SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
            .name(null)
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: SupportSQLiteDatabase) = tables.forEach { db.execSQL(it) }
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
            })
            .build()
        return DatabaseDriver(AndroidSqliteDriver(FrameworkSQLiteOpenHelperFactory().create(configuration)))
    }

    private fun rows(driver: Driver, sql: String, read: (CursorReader) -> Any?): List<Any?> =
        driver.executeQuery(null, sql, Transformer { cursor ->
            val reader = cursor as CursorReader
            val out = ArrayList<Any?>()
            while (reader.moveToNext().value == true) out.add(read(reader))
            out
        }, 0, null).value as List<Any?>

    /** A network entry's extras (BLOB NOT NULL) comes back through CursorReader.getBytes. */
    @Test
    fun networkDriveExtrasBlobReadsBack() {
        val driver = openDatabase(
            "CREATE TABLE NetworkDrive (\n    id              INTEGER NOT NULL CONSTRAINT NetworkDrive_pk PRIMARY KEY AUTOINCREMENT,\n    name            TEXT    NOT NULL,\n    protocol        TEXT    NOT NULL,\n    host            TEXT    NOT NULL,\n    username        TEXT    NOT NULL,\n    password        TEXT    NOT NULL,\n    pathSeparator   TEXT    NOT NULL,\n    pinned          INTEGER NOT NULL DEFAULT 0,\n    extras          BLOB    NOT NULL\n)",
        )
        val extras = byteArrayOf(1, 2, 3)
        driver.execute(null, "INSERT INTO NetworkDrive (name, protocol, host, username, password, pathSeparator, extras) VALUES ('nas', 'SMB', 'h', 'u', 'p', '/', ?)",
            Transformer { binder -> (binder as ColumnBinder).bindBlob(0, extras) })
        val blobs = rows(driver, "SELECT extras FROM NetworkDrive") { it.getBytes(0) }
        assertEquals(1, blobs.size)
        assertArrayEquals(extras, blobs[0] as ByteArray)
    }
}
