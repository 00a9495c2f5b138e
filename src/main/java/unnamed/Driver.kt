package unnamed

import app.cash.sqldelight.db.QueryResult as SqlQueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * The database driver as the app's queries call it. The library driver runs every statement;
 * binders get the statement as a ColumnBinder and row mappers get each cursor as a CursorReader.
 */
open class Driver(@JvmField val sqlDriver: SqlDriver) : QueryDriver() {

    /** The innermost open transaction of the calling thread, or null. */
    @JvmField
    val currentTransaction = ThreadLocal<TransactionState?>()

    fun newTransaction(): Result3 {
        val parent = currentTransaction.get()
        val state = TransactionState(this, sqlDriver.newTransaction().value, parent)
        currentTransaction.set(state)
        return Result3(state)
    }

    private fun binding(binders: Transformer?): (SqlPreparedStatement.() -> Unit)? {
        if (binders == null) return null
        return { binders.transform(ColumnBinder(this)) }
    }

    fun execute(identifier: Int?, sql: String, binders: Transformer?): Result3 =
        Result3(sqlDriver.execute(identifier, sql, 0, binding(binders)).value)

    fun query(identifier: Int?, sql: String, binders: Transformer?): Result3 =
        execute(identifier, sql, binders)

    override fun b(identifier: Int?, sql: String, binders: Transformer?): Result3 =
        execute(identifier, sql, binders)

    fun executeQuery(identifier: Int?, sql: String, mapper: Transformer, parameters: Int, binders: Transformer?): Result3 {
        val result = sqlDriver.executeQuery(identifier, sql, { cursor: SqlCursor ->
            val mapped = SqlCursorView(cursor).use { mapper.transform(CursorReader(it)) }
            SqlQueryResult.Value(if (mapped is QueryResult) mapped.value else mapped)
        }, parameters, binding(binders))
        return Result3(result.value)
    }

    fun query(identifier: Int?, sql: String, mapper: Transformer, parameters: Int, binders: Transformer?): Result3 =
        executeQuery(identifier, sql, mapper, parameters, binders)

    fun runQuery(identifier: Int?, sql: String, mapper: Transformer, parameters: Int, binders: Transformer?): Result3 =
        executeQuery(identifier, sql, mapper, parameters, binders)

    fun notifyListeners(vararg queryKeys: String) {
        sqlDriver.notifyListeners(*queryKeys)
    }
}
