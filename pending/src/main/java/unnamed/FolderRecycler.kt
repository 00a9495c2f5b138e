/*
 * Deletes aged recycle folders and leftover temporary files on each endpoint, unless a journal
 * entry still references them. recycleEntries lists candidates on every endpoint and filters them
 * by the timestamp in their names through isOlderThan. It then passes each one to
 * recycleDirectory, which consults containsMatchingEntry both before and after reading the target,
 * then removes it. Each step runs through checkpoint, so cancellation halts the walk and the
 * caller's callback fires between items. Removed paths collect in one list that recycleEntries
 * creates and returns.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

abstract class FolderRecycler {
    companion object {
        // Matches "<timestamp>-<uuid>" entry names; group 1 is the timestamp.
        val uuidPattern =
            Regex("([1-9][0-9]*)-[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}")

        suspend fun recycleEntries(
            task: SyncTask,
            endpoints: Map<Endpoint2, String>,
            store: RecoveryStore,
            now: Long,
            loadEntries: suspend () -> List<JournalEntry>,
            onCheckpoint: suspend () -> Unit
        ): List<String> {
            // Blank owner ids, non-positive task ids and retention outside 1..365 throw
            // IllegalArgumentException before any endpoint is listed.
            require(task.ownerDeviceId.isNotBlank() && task.id > 0 && task.recycleRetentionDays in 1..365)
            val recycled = mutableListOf<String>()
            endpoints.forEach { (endpoint, taskPath) ->
                checkpoint(onCheckpoint)
                val recycleRoot = SharedUtils2.joinPath(
                    endpoint.path,
                    ".teldalor-recycle/${ComposeRuntimeUtils.recycleKey(task)}/${task.id}",
                    taskPath
                )
                store.list(endpoint, recycleRoot).forEach { folder ->
                    checkpoint(onCheckpoint)
                    // Symbolic links and plain files are skipped. For example, retention 7 gives a
                    // threshold of 604,800,000 ms, and the folder name must be
                    // "<timestamp>-<uuid>".
                    if (!folder.isSymbolicLink && folder.isDirectory && isOlderThan(
                            now,
                            folder.name,
                            task.recycleRetentionDays * 86_400_000L
                        )
                    ) recycleDirectory(
                        store,
                        endpoint,
                        recycled,
                        onCheckpoint,
                        loadEntries,
                        taskPath,
                        folder.path,
                        true
                    )
                }
                // Temporary entries sit directly under the endpoint root, not under the recycle
                // root. They use a fixed one-day threshold.
                val prefix = ".teldalor-tmp-${ComposeRuntimeUtils.tempKey(task)}-"
                store.list(endpoint, endpoint.path).forEach { folder ->
                    checkpoint(onCheckpoint)
                    // The part between the prefix and the "-new" suffix must itself match the
                    // timestamp-uuid pattern. Only non-directories qualify, so they go through
                    // with hasSubEntries false.
                    if (!folder.isSymbolicLink
                        && !folder.isDirectory
                        && folder.name.startsWith(prefix)
                        && folder.name.endsWith("-new")
                        && isOlderThan(
                            now,
                            folder.name.removePrefix(prefix).removeSuffix("-new"),
                            86_400_000L
                        )
                    ) recycleDirectory(
                        store,
                        endpoint,
                        recycled,
                        onCheckpoint,
                        loadEntries,
                        taskPath,
                        folder.path,
                        false
                    )
                }
            }
            return recycled
        }

        // True when any journal entry still references the path (or a path inside it) on this endpoint.
        suspend fun containsMatchingEntry(
            loadEntries: suspend () -> List<JournalEntry>,
            endpoint: Endpoint2,
            taskPath: String,
            resolvedPath: String
        ): Boolean = loadEntries().any { row ->
            listOf(
                PathOrRef(row.endpoint, row.finalPath),
                PathOrRef(row.endpoint, row.temporaryPath),
                PathOrRef(row.endpoint, row.oldPath)
            ).plus(
                listOfNotNull(row.sourceEndpoint?.let { PathOrRef(it, row.sourcePath) })
            ).plus(row.participantLocations.values).any { location ->
                location.endpoint.type == endpoint.type &&
                    location.endpoint.ref == endpoint.ref &&
                    location.path.isNotEmpty() &&
                    SharedUtils2.normalizePath(
                        resolvedPath,
                        taskPath
                    ).replace('/', '\\').let {
                        // Both paths are normalized against taskPath, and slashes become
                        // backslashes, so mixed separator styles compare equal.
                        val path = SharedUtils2.normalizePath(
                            location.path,
                            taskPath
                        ).replace('/', '\\')
                        // A location counts as a reference if it equals the candidate, lies under
                        // it according to Hashing.isSubPath, or starts with the candidate joined
                        // directly to taskPath.
                        it == path || Hashing.isSubPath(
                            path,
                            taskPath,
                            it,
                            false
                        ) || path.startsWith("$it$taskPath")
                    }
            }
        }

        suspend fun recycleDirectory(
            store: RecoveryStore,
            endpoint: Endpoint2,
            recycled: MutableList<String>,
            onCheckpoint: suspend () -> Unit,
            loadEntries: suspend () -> List<JournalEntry>,
            taskPath: String,
            resolvedPath: String,
            hasSubEntries: Boolean
        ) {
            checkpoint(onCheckpoint)
            // This first check skips the tree build for paths that are already referenced.
            if (containsMatchingEntry(
                    loadEntries,
                    endpoint,
                    taskPath,
                    resolvedPath
                )
            ) return
            val contents =
                if (hasSubEntries) store.buildTree(
                    endpoint,
                    resolvedPath,
                    mapOf<String, EntryInfo>(),
                    true
                ) else emptyMap()
            // For single entries, a null from statePath ends the call with nothing removed or
            // recorded.
            val file = if (hasSubEntries) MapFactory.fromMap(
                "",
                contents
            ) else store.statePath(endpoint, resolvedPath) ?: return
            checkpoint(onCheckpoint)
            // The second check calls loadEntries again after the suspending reads. If the loader
            // returns current data, a reference added in the meantime still blocks removal.
            if (containsMatchingEntry(
                    loadEntries,
                    endpoint,
                    taskPath,
                    resolvedPath
                )
            ) return
            store.remove(endpoint, resolvedPath, file, contents)
            // A path is recorded only after remove returns normally.
            recycled += resolvedPath
        }

        // Throws if the coroutine was cancelled, then runs the callback.
        suspend fun checkpoint(callback: suspend () -> Unit) {
            // ensureActive throws CancellationException when the job is cancelled, so the callback
            // never runs after cancellation.
            coroutineContext.ensureActive()
            callback()
        }

        /**
         * Example: now=1000, name "400-<uuid>", threshold 500 gives an age of 600, which exceeds
         * 500, so the result is true. Non-matching names, timestamps too large for a Long,
         * timestamps later than now, and an age exactly equal to the threshold all yield false.
         */
        fun isOlderThan(
            now: Long,
            entryName: String,
            threshold: Long
        ) = uuidPattern.matchEntire(entryName)
            ?.groupValues
            ?.get(1)
            ?.toLongOrNull()
            ?.takeIf { it in 1L..now }
            ?.let(now::minus)
            ?.let { it > threshold } == true
    }
}
