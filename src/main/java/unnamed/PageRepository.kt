/*
 * Keeps a Compose-observable list of bookmarks and forwards create, update and delete requests.
 * Apart from persistBatch, each method first asks the session provider for the current place. A
 * DeviceInfo session hands the work to its callback. Any other place becomes a bookmark location
 * sent to the remote API, and the shared worker is released once a change goes through.
 * loadAllPages fills the cache through persistBatch, which writes the state on the main
 * dispatcher.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PageRepository(
    val source: RemoteFileApi,
    val sessionProvider: MultiTaskRunner
) {
    // Each state holder is created inside a mutable snapshot that is applied and disposed afterwards,
    // outside any snapshot the caller is in.
    val cache: CacheList<DrawerBookmark> = Snapshot.global {
        Snapshot.withMutableSnapshot { CacheList<DrawerBookmark>() }
    }
    /**
     * Holds the location of the latest load, written even when that load failed.
     */
    val pagesFlow: MutableState<BookmarkLocation> = Snapshot.global {
        Snapshot.withMutableSnapshot { mutableStateOf(BookmarkLocation.DEFAULT) }
    }
    /**
     * Starts true, and only persistBatch sets it false, so it stays true until a load reaches that
     * call.
     */
    val loadingFlag: MutableState<Boolean> = Snapshot.global {
        Snapshot.withMutableSnapshot {
            mutableStateOf(true)
        }
    }

    @JvmName("invokeRequest")
    suspend fun invokeRequest(
        name: String,
        kind: BookmarkKind,
        path: String
    ): Result<Boolean> {
        // A value that is no place throws here, outside runCatching, so the caller sees an exception,
        // not a failed Result.
        val session = sessionProvider.run() as ContentPath

        if (session is DeviceInfo) {
            return session.sessionCallback.fetchAccountDetails(name, path, kind, "")
        }

        return runCatching {
            val location = FileOpsUtils.toBookmarkLocation(session)
            val request = BookmarkRequest(name, kind, path, null, null)
            source.createBookmark(location, request)
            // Reached only when createBookmark does not throw; the method then reports true
            // without inspecting the API's reply.
            SuspendWorkerHolder.worker?.release()
            true
        }
    }

    @JvmName("waitForLease")
    suspend fun waitForLease(
        id: Long
    ): Result<Boolean> {
        val session = sessionProvider.run() as ContentPath

        if (session is DeviceInfo) {
            return session.sessionCallback.removeById(id)
        }

        return runCatching {
            val location = FileOpsUtils.toBookmarkLocation(session)
            val removed = source.deleteBookmark(location, id)
            if (removed) {
                SuspendWorkerHolder.worker?.release()
            }
            removed
        }
    }

    suspend fun loadAllPages() {
        val session = sessionProvider.run() as ContentPath
        val location = FileOpsUtils.toBookmarkLocation(session)

        if (session !is DeviceInfo) {
            val bookmarks = ArrayList<DrawerBookmark>()
            var loaded = 0L
            var page: BookmarkPage

            // Pages of 500 are fetched until the reported total is reached.
            do {
                // With a total of 1200, requests go out at offsets 0, 500 and 1000; the third
                // page's 200 items make 1000 + 200 reach the total and end the loop.
                page = source.fetchBookmarks(location, loaded, 500L)
                val items = page.items
                bookmarks.addAll(items.map {
                    DrawerBookmark(it.id, it.name, it.kind, it.path, it.extra, it.createdAt)
                })
                loaded += items.size.toLong()
            } while (page.offset + items.size < page.total)

            // Only the last page's success flag decides whether the collected bookmarks replace
            // the cache.
            persistBatch(location, page.success, bookmarks)
            return
        }

        val result = session.sessionCallback.fetchAll()
        result.onSuccess { persistBatch(location, true, it) }
        // A failed device fetch still clears the loading flag but leaves the cache as it was.
        result.onFailure { persistBatch(location, false, emptyList()) }
    }

    suspend fun persistBatch(location: BookmarkLocation, succeeded: Boolean, bookmarks: List<DrawerBookmark>) {
        // Running on the main dispatcher keeps these Compose state writes on the main thread.
        withContext(Dispatchers.Main) {
            if (succeeded) {
                cache.clear()
                cache.addAll(bookmarks)
            }
            pagesFlow.value = location
            loadingFlag.value = false
        }
    }

    suspend fun hasEntry(id: Long, kind: BookmarkKind, name: String, path: String, extra: String?): Result<Boolean> {
        val session = sessionProvider.run() as ContentPath

        if (session is DeviceInfo) {
            return session.sessionCallback.fetchRemoteData(id, kind, name, path, extra ?: "")
        }

        return runCatching {
            val location = FileOpsUtils.toBookmarkLocation(session)
            val request = BookmarkRequest(name, kind, path, extra, null)
            val updated = source.updateBookmark(location, id, request)
            if (updated != null) {
                SuspendWorkerHolder.worker?.release()
                // True only when the API returns a bookmark carrying the requested id; a null
                // reply yields false without releasing the worker.
                updated.id == id
            } else {
                false
            }
        }
    }

    suspend fun allIdsExist(bookmarks: BookmarkList): Result<Boolean> {
        val session = sessionProvider.run() as ContentPath

        if (session is DeviceInfo) {
            // Both paths reduce the list to ids; the remote path deletes them all in one call.
            val ids = bookmarks.map { it.id }
            return session.sessionCallback.sendBatch(ids)
        }

        return runCatching {
            val location = FileOpsUtils.toBookmarkLocation(session)
            val ids = bookmarks.map { it.id }
            val removed = source.deleteBookmarks(location, ids)
            if (removed) {
                SuspendWorkerHolder.worker?.release()
            }
            removed
        }
    }
}
