/*
 * Forwards an archive transfer to a repository, either once or across its primary and secondary
 * holders.
 */
package unnamed

internal suspend fun runArchiveTransferResult(repository: ConfigurableHolder, items: List<Any?>, key: String, callback: ChunkWriter2): Result<String> {
    return repository.runArchiveTransfer(items, key, callback)
}

internal suspend fun runArchiveTransferConcurrently(
    repository: ConfigurableHolder,
    items: List<Any?>,
    key: String,
    callback: ChunkWriter2,
): List<Result<String>?> {
    // Targets run in primary-then-secondary order, and all of them share the same items, key and
    // callback.
    val targets = arrayOf(repository.primary, repository.secondary)
    return CoroutineRunner.runAll(targets) { target -> runArchiveTransferResult(target, items, key, callback) }
}
