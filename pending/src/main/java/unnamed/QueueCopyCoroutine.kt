/*
 * Captures fifteen values so a copy can run as a suspend function of Request2; each call passes
 * them, in constructor order, with the request to ShareCopyCoroutine.copyFile.
 */
package unnamed

import java.util.concurrent.CancellationException

class QueueCopyCoroutine(val ref: Ref, val sourceInfo: FileSimpleInfo,
    val cacheEntry: CacheEntry, val name: String,
    val targetInfo: FileSimpleInfo,
    val cancellation:
    CancellationException,
    val lock: LockHandle, val counter: Counter,
    val secondCounter: Counter, val thirdCounter: Counter,
    val holder: Holder, val secondHolder: Holder,
    val fourthCounter: Counter, val fifthCounter:
    Counter, val downloadState:
    DownloadState) : suspend (Request2) -> Unit {
    override suspend fun invoke(request: Request2) {
        // The same lock, counter and holder instances go to every call, so repeated invocations
        // share them.
        ShareCopyCoroutine.copyFile(ref, sourceInfo, cacheEntry, name, targetInfo,
            cancellation, lock, counter, secondCounter,
            thirdCounter, holder, secondHolder, fourthCounter,
            fifthCounter, downloadState, request)
    }
}
