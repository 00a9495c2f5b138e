/*
 * Runs suspend blocks inside a SQLite transaction and runs prepared statements on the same
 * adapter. runTransaction begins according to the mode, passes the block a scope wrapping this
 * runner, marks success only if the block returns, and always ends the transaction.
 */
package unnamed

class SqliteTransactionRunner(val database: SqlDatabaseAdapter) : TransactionRunner, RoomRunner {
    override val persistence: SqlDatabaseAdapter
        get() = database

    override suspend fun <R> transaction(
        mode: TransactionMode,
        block: suspend (TransactionScope) -> R
    ): R = runTransaction(mode, block)

    /**
     * use closes the statement whether block returns or throws, so the statement must not escape
     * block.
     */
    override suspend fun <R> usePrepared(sql: String, block: (SqlStatement) -> R): R =
        database.prepare(sql).use { block(it) }

    override suspend fun inTransaction(): Boolean = database.db.inTransaction()

    suspend fun <R> runTransaction(
        mode: TransactionMode,
        block: suspend (TransactionScope) -> R
    ): R {
        val db = database.db
        db.inTransaction()
        when (mode) {
            TransactionMode.Deferred -> {
                // A deferred begin goes through the session methods when both could be looked up.
                if (FrameworkDatabase.beginTransactionMethod != null &&
                    FrameworkDatabase.threadSessionMethod != null
                ) {
                    val beginMethod = FrameworkDatabase.beginTransactionMethod!!
                    val sessionMethod = FrameworkDatabase.threadSessionMethod!!
                    // If the session lookup returns null, checkNotNull throws before anything
                    // begins, so no transaction is left open.
                    val session = checkNotNull(sessionMethod.invoke(db.sqliteDatabase))
                    beginMethod.invoke(session, 0, null, 0, null)
                } else {
                    db.beginTransaction()
                }
            }
            TransactionMode.Immediate -> db.beginTransactionNonExclusive()
            TransactionMode.Exclusive -> db.beginTransaction()
        }
        try {
            val result = block(RunnerTransactionScope(this))
            // Reached only when block returns normally; if it throws, endTransaction still runs,
            // but the transaction was never marked successful.
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
            db.inTransaction()
        }
    }
}
