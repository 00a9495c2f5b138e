package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object DbAwait {
    // Runs block in a child scope of the caller's coroutine.
    suspend fun withScope(block: suspend (Any?) -> Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            val coroutine = ScopedTask(continuation, continuation.context)
            CoroutineStarts.startUndispatched(coroutine, true, coroutine, block)
        }

    suspend fun awaitResultValue(result: DbResult): Any? {
        DbGate.awaitReady()
        return result.await()
    }

    suspend fun awaitExecution(statement: DbStatement): Any? {
        DbGate.awaitReady()
        return statement.execute(CursorMapper(statement, 2)).value
    }

    suspend fun awaitOne(query: DbQuery): Any {
        DbGate.awaitReady()
        // awaitOneOrNull also waits on DbGate, so the second wait here must return at once once
        // ready.
        return awaitOneOrNull(query) ?: throw NullPointerException("ResultSet returned null for $query")
    }

    suspend fun awaitOneOrNull(query: DbQuery): Any? {
        DbGate.awaitReady()
        return query.execute(CursorMapper(query, 1)).value
    }
}
