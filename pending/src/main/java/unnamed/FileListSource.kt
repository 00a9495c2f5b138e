/*
 * Pings the endpoints behind a content path with a localized label, and runs three scheduler
 * collection calls on the IO dispatcher so that each returns a Result instead of throwing.
 * listFiles builds one key from the path. For a DeviceInfo it pings each child in host, and for a
 * CrossEndpointCopy it pings the path itself. Any other path does nothing.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileListSource(
    val repository: HomeScreenDependencies,
    val scheduler: Cache2,
    val logger: RoutingContinuation
) {
    suspend fun listFiles(r: ContentPath) {
        // Every ping made in this call shares this key.
        val key = "file-list:" + shortText8Pool(r)
        // The return below means a path matching both types is handled only as a DeviceInfo.
        if (r is DeviceInfo) {
            // A failing child is skipped; the remaining children are still processed.
            for (child in r.host.values) {
                runCatching {
                    val label = LocalizedStrings.byLanguage[AppUtil.currentLanguage()]?.fileListLabel
                        ?: LocalizedStrings.fallback.fileListLabel
                    checkStatus(child.ping(key, label))
                }
            }
            return
        }
        // Errors from the label lookup, the ping or checkStatus are caught and dropped, so the
        // caller never learns of a failure.
        if (r is CrossEndpointCopy) {
            runCatching {
                val label = LocalizedStrings.byLanguage[AppUtil.currentLanguage()]?.fileListLabel
                    ?: LocalizedStrings.fallback.fileListLabel
                checkStatus(r.ping(key, label))
            }
        }
    }

    suspend fun collectFiles(r: ContentPath, s: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            // Exceptions from collect come back as a failed Result, which the caller must check.
            runCatching { scheduler.collect(r, s) }
        }

    /**
     * Same as collectFiles, but uses the repository's current path.
     */
    suspend fun collectFilesFor(s: String) = collectFiles(repository.currentPath(), s)

    suspend fun collectFilesIn(r: ContentPath, s: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching { scheduler.collectIn(r, s) }
        }

    suspend fun collectFilesByName(s: String) = collectFilesIn(repository.currentPath(), s)

    suspend fun collectFileNames(s: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching { scheduler.collectNames(s) }
        }
}
