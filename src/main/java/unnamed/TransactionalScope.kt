package unnamed

/**
 * Runs a block of the app's database statements as one transaction: it commits when the block
 * completes and rolls back when it throws. Nested calls join the enclosing transaction.
 */
interface TransactionalScope {
    fun runInTransaction(q: TransactionContext.() -> Any?): Any?

    suspend fun runSuspending(u: suspend TransactionStep.() -> Any?): Any?
}
