package unnamed

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * The MCP access tokens, kept in the McpToken and McpTokenScope tables. A token is handed to a
 * client once, as "lookupId.secret"; the table keeps the SHA-256 of the secret.
 */
class ConnectionSource(val driver: Driver) : McpTokenStore {
    private val random = SecureRandom()

    /** Every token, newest first. */
    fun list(): List<SourceInfo> {
        val ids = driver.sqlDriver.executeQuery(null, "SELECT lookupId FROM McpToken ORDER BY createdAt DESC", { cursor ->
            val result = ArrayList<String>()
            while (cursor.next().value) {
                result.add(cursor.getString(0)!!)
            }
            QueryResult.Value(result)
        }, 0).value
        return ids.mapNotNull { find(it) }
    }

    fun find(lookupId: String): SourceInfo? {
        val row = driver.sqlDriver.executeQuery(
            -789856152,
            "SELECT McpToken.lookupId, McpToken.secretHash, McpToken.name, McpToken.enabled, McpToken.createdAt, McpToken.updatedAt, McpToken.lastUsedAt FROM McpToken WHERE lookupId = ?",
            { cursor -> QueryResult.Value(if (cursor.next().value) readRow(cursor) else null) },
            1,
        ) { bindString(0, lookupId) }.value ?: return null
        return row.first.copy(scopes = scopesOf(lookupId))
    }

    /** Creates a token with the given name and scopes; returns it with the one-time token text. */
    fun create(name: String, scopes: Collection<String>): kotlin.Pair<SourceInfo, String> {
        val lookupId = randomHex(8)
        val secret = randomHex(32)
        val now = System.currentTimeMillis()
        driver.sqlDriver.execute(
            null,
            "INSERT INTO McpToken (lookupId, secretHash, name, enabled, createdAt, updatedAt, lastUsedAt) VALUES (?, ?, ?, 1, ?, ?, NULL)",
            5,
        ) {
            bindString(0, lookupId)
            bindString(1, hash(secret))
            bindString(2, name)
            bindLong(3, now)
            bindLong(4, now)
        }
        setScopes(lookupId, scopes)
        return kotlin.Pair(find(lookupId)!!, "$lookupId.$secret")
    }

    fun rename(lookupId: String, name: String) {
        driver.sqlDriver.execute(null, "UPDATE McpToken SET name = ?, updatedAt = ? WHERE lookupId = ?", 3) {
            bindString(0, name)
            bindLong(1, System.currentTimeMillis())
            bindString(2, lookupId)
        }
    }

    fun setEnabled(lookupId: String, enabled: Boolean) {
        driver.sqlDriver.execute(null, "UPDATE McpToken SET enabled = ?, updatedAt = ? WHERE lookupId = ?", 3) {
            bindLong(0, if (enabled) 1L else 0L)
            bindLong(1, System.currentTimeMillis())
            bindString(2, lookupId)
        }
    }

    fun setScopes(lookupId: String, scopes: Collection<String>) {
        driver.sqlDriver.execute(1935925639, "DELETE FROM McpTokenScope WHERE tokenLookupId = ?", 1) { bindString(0, lookupId) }
        for (scope in scopes.toSortedSet()) {
            driver.sqlDriver.execute(null, "INSERT INTO McpTokenScope (tokenLookupId, scope) VALUES (?, ?)", 2) {
                bindString(0, lookupId)
                bindString(1, scope)
            }
        }
    }

    fun delete(lookupId: String) {
        driver.sqlDriver.execute(1935925639, "DELETE FROM McpTokenScope WHERE tokenLookupId = ?", 1) { bindString(0, lookupId) }
        driver.sqlDriver.execute(null, "DELETE FROM McpToken WHERE lookupId = ?", 1) { bindString(0, lookupId) }
    }

    /**
     * The enabled token that the text "lookupId.secret" names, or null. A match records its use.
     */
    fun authenticate(token: String): SourceInfo? {
        val dot = token.indexOf('.')
        if (dot <= 0) return null
        val lookupId = token.substring(0, dot)
        val row = driver.sqlDriver.executeQuery(
            -789856152,
            "SELECT McpToken.lookupId, McpToken.secretHash, McpToken.name, McpToken.enabled, McpToken.createdAt, McpToken.updatedAt, McpToken.lastUsedAt FROM McpToken WHERE lookupId = ?",
            { cursor -> QueryResult.Value(if (cursor.next().value) readRow(cursor) else null) },
            1,
        ) { bindString(0, lookupId) }.value ?: return null
        val expected = row.second.encodeToByteArray()
        val provided = hash(token.substring(dot + 1)).encodeToByteArray()
        if (!MessageDigest.isEqual(expected, provided) || !row.first.enabled) return null
        val now = System.currentTimeMillis()
        driver.sqlDriver.execute(null, "UPDATE McpToken SET lastUsedAt = ? WHERE lookupId = ?", 2) {
            bindLong(0, now)
            bindString(1, lookupId)
        }
        return row.first.copy(lastUsedAt = now, scopes = scopesOf(lookupId))
    }

    private fun scopesOf(lookupId: String): List<String> =
        driver.sqlDriver.executeQuery(-1430813418, "SELECT scope FROM McpTokenScope WHERE tokenLookupId = ? ORDER BY scope", { cursor ->
            val result = ArrayList<String>()
            while (cursor.next().value) {
                result.add(cursor.getString(0)!!)
            }
            QueryResult.Value(result)
        }, 1) { bindString(0, lookupId) }.value

    private fun readRow(cursor: SqlCursor): kotlin.Pair<SourceInfo, String> = kotlin.Pair(
        SourceInfo(
            cursor.getString(0)!!,
            cursor.getString(2)!!,
            cursor.getLong(3)!! != 0L,
            cursor.getLong(4)!!,
            cursor.getLong(5)!!,
            cursor.getLong(6),
            emptyList(),
        ),
        cursor.getString(1)!!,
    )

    private fun randomHex(bytes: Int): String {
        val data = ByteArray(bytes)
        random.nextBytes(data)
        return data.joinToString("") { "%02x".format(it) }
    }

    private fun hash(secret: String): String =
        MessageDigest.getInstance("SHA-256").digest(secret.encodeToByteArray()).joinToString("") { "%02x".format(it) }
}
