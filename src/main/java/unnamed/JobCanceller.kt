/*
 * Hands the owner, job and cancellation cause on to CrossEndpointCopy.awaitCancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

private suspend fun cancelJob(owner: CrossEndpointCopy, job: CacheEntry, error: CancellationException) {
    CrossEndpointCopy.awaitCancellation(owner, job, error)
}
