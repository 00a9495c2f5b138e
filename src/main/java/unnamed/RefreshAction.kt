package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Lists the folders inside one folder of the place open in [repository], for the destination
 * picker: called with the folder's path and the caller's continuation, it gives their paths.
 */
class RefreshAction(
    private val repository: StorageRepository,
    completion: Any?,
    private val kind: Int,
) : SuspendBiFunction {
    override fun invoke(path: Any?, continuation: Any?): Any? {
        val folder = path as String
        val block: suspend () -> List<String> = { folders(folder) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<List<String>>)
    }

    private suspend fun folders(path: String): List<String> =
        repository.list(repository.currentFolder.value, path).getOrDefault(emptyList())
            .filter { it.isDirectory }
            .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
            .map { it.path }
}
