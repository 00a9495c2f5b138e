package unnamed

import kotlin.coroutines.coroutineContext

object SelectRetry {
    // Waits for a result from the collector, re-polling after each 250 ms timeout.
    @Suppress("UNCHECKED_CAST")
    suspend fun runWithRetry(collector: ResultCollector, awaitTurn: suspend () -> Unit): Any {
        JobChecks.ensureActive(coroutineContext)
        awaitTurn()
        while (true) {
            val session = SelectSession(coroutineContext)
            // doSelect returning null restarts the wait after a cancellation check and another
            // awaitTurn.
            val clause = collector.selectClause()
            val block = ClauseBlockLambda(2, 8, null)
            session.register(
                ClauseEntry(
                    session,
                    clause.owner as ClauseOwner,
                    clause.registration as (Any?, Any?, Any?) -> Any?,
                    clause.processing as (Any?, Any?, Any?) -> Any?,
                    null,
                    block,
                    clause.cancellation as (Any?, Any?, Any?) -> Any?
                ),
                false
            )
            TimeoutClauses.onTimeout(session, 250L, TaskLambda(1, 18, null))
            val result = session.doSelect()
            if (result != null) {
                return result
            }
            JobChecks.ensureActive(coroutineContext)
            awaitTurn()
        }
    }
}
