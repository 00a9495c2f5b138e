package unnamed

suspend fun cacheWriteContinuation(
    store: Holder,
    repository: ScopeAction,
    counter: Counter,
    flusher: SuspendBiFunction<Boolean, Int>,
    simulateOutcome: Boolean,
) {
    try {
        // If execute throws, store.value is not reassigned, so the catch block sees the value from
        // before this call.
        store.value = TaskRunner
            .execute(
                StateFetchJob(1, null, repository),
            )
        counter.value = flusher.invoke(simulateOutcome)
    } catch (e: OperationException) {
        // Fall back to a count derived from whatever is currently stored.
        counter.value = repository.resolveCount(
            store.value,
            true)
    }
}
