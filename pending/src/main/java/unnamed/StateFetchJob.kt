/*
 * Awaits either the source's pending task or the result of running its transformer with a
 * ScopeShutdown value.
 */
package unnamed

class StateFetchJob(
    private val source: scala,
) {
    suspend fun run(): Any? {
        return source.pendingTask().await()
    }

    suspend fun runWithSource(): Any? {
        val transform = (source.transformer.value as Transformer)
        return transform.execute(ScopeShutdown(3, null))
    }
}
