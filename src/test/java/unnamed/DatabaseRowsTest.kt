package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DatabaseRowsTest {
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

    /** Rows of an MCP token query come back through CursorReader: SQL NULL reads as null, only 1 reads as true. */
    @Test
    fun rowsReadNullsAndFlags() {
        val driver = openDatabase(
            "CREATE TABLE McpToken\n(\n    lookupId    TEXT NOT NULL PRIMARY KEY,\n    secretHash  TEXT NOT NULL,\n    name        TEXT NOT NULL,\n    enabled     INTEGER NOT NULL DEFAULT 1,\n    createdAt   INTEGER NOT NULL,\n    updatedAt   INTEGER NOT NULL,\n    lastUsedAt  INTEGER\n)"
        )
        val insertToken = "INSERT INTO McpToken (lookupId, secretHash, name, enabled, createdAt, updatedAt, lastUsedAt) VALUES (?, ?, ?, ?, ?, ?, ?)"
        driver.execute(null, insertToken, Transformer { binder ->
            (binder as ColumnBinder).bindText(0, "a"); binder.bindText(1, "h"); binder.bindText(2, "first")
            binder.bindLong(3, 1L); binder.bindLong(4, 1L); binder.bindLong(5, 1L); binder.bindLong(6, null)
        })
        driver.execute(null, insertToken, Transformer { binder ->
            (binder as ColumnBinder).bindText(0, "b"); binder.bindText(1, "h"); binder.bindText(2, "second")
            binder.bindLong(3, 2L); binder.bindLong(4, 1L); binder.bindLong(5, 1L); binder.bindLong(6, 5L)
        })
        val tokens = rows(driver, "SELECT name, enabled, lastUsedAt FROM McpToken ORDER BY lookupId") {
            listOf(it.getString(0), it.getBoolean(1), it.getLong(2))
        }
        assertEquals(listOf(listOf("first", true, null), listOf("second", false, 5L)), tokens)
    }

    /** A folder's view preference is looked up by protocol, protocolId and path, bound in that order. */
    @Test
    fun pathPreferenceQueryBindsLocation() {
        val driver = openDatabase(
            "CREATE TABLE FilePathPreference (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, protocol TEXT NOT NULL, protocolId TEXT NOT NULL DEFAULT '', path TEXT NOT NULL, sort TEXT NOT NULL, isHideFile INTEGER NOT NULL DEFAULT 0, ignoreFiles TEXT NOT NULL DEFAULT '', createdAt INTEGER NOT NULL, updatedAt INTEGER NOT NULL, lastAccessed INTEGER NOT NULL)"
        )
        for ((protocol, protocolId, path) in listOf(Triple("Local", "", "/a"), Triple("Network", "nas", "/a"), Triple("Network", "nas", "/b"))) {
            driver.execute(null, "INSERT INTO FilePathPreference (protocol, protocolId, path, sort, createdAt, updatedAt, lastAccessed) VALUES (?, ?, ?, 'name', 1, 1, 1)", Transformer { binder ->
                (binder as ColumnBinder).bindText(0, protocol); binder.bindText(1, protocolId); binder.bindText(2, path)
            })
        }
        val query = Database(driver, 0).selectQuery(SourceType.Network, "nas", "/a")
        val found = query.execute(Transformer { cursor ->
            val reader = cursor as CursorReader
            val out = ArrayList<Any?>()
            while (reader.moveToNext().value == true) out.add(listOf(reader.getString(1), reader.getString(2), reader.getString(3)))
            out
        }).value
        assertEquals(listOf(listOf("Network", "nas", "/a")), found)
    }
}
