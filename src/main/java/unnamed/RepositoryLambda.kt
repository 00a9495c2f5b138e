package unnamed

/** Reads the entries of the open folder, for a derived state of the list. */
class RepositoryLambda(
    private val repository: StorageRepository,
    private val kind: Int,
) : ActionCallback {
    override fun invoke(): Any? = repository.cacheStore.toList()
}
