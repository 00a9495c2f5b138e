/*
 * Turns tasks held by a NetworkStore into DownloadInfo records: either one task run by its request
 * id, or a paged list of pending tasks. Both methods rethrow coroutine cancellation unchanged and
 * send every other failure through ErrorUtil.toException. Listing calls store.refresh first, then
 * reads the executed ids and the pending snapshot from the store.
 */
package unnamed

import java.util.concurrent.CancellationException

class DownloadRepository(
    private val store: NetworkStore
) {
    @Throws(ErrorCodeException::class)
    suspend fun getDownloadInfo(requestId: Long): DownloadInfo {
        try {
            val task = store.executeTask(requestId)
                .getOrElse { throw ErrorCodeException(type = "not_connected", message = "network connection failed", cause = it) }
            return DownloadInfo(
                requestId = task.requestId,
                name = task.request.name,
                fileName = task.request.fileName,
                account = task.request.account,
                size = task.request.size,
                completed = true,
                done = task.done
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            throw ErrorUtil.toException(e)
        }
    }

    @Throws(ErrorCodeException::class)
    suspend fun loadItems(cursor: String?, limit: Int?): PageResult<DownloadInfo> {
        try {
            store.refresh()
            val executeIds = store.executeIds
            val pending = store.pendingTasks.snapshot().items
            return pageItems(
                list = pending.map { task ->
                    DownloadInfo(
                        requestId = task.requestId,
                        name = task.request.name,
                        fileName = task.request.fileName,
                        account = task.request.account,
                        size = task.request.size,
                        completed = task.requestId in executeIds,
                        done = task.done
                    )
                },
                cursorValue = cursor,
                limit = limit
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            throw ErrorUtil.toException(e)
        }
    }
}
