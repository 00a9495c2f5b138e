/*
 * Reads a whole remote file as one range from 0 to info.size through block.readRange, handing it a
 * CacheRecoveryCoroutine built from the remaining arguments.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun RemoteFetchJob(
    call: CoroutineScope,
    block: FileUploadApi,
    token: String,
    info: FileSimpleInfo,
    repo: ServiceAdapter,
    safety: DeviceInfo,
    channel: CacheEntry,
    appearance: CacheEntry?,
    transferDestination: ThroughputEstimator,
    endianness: ThroughputEstimator?,
    onFailure: DownloadState,
    picker: CacheEntry,
    logger: String,
    mediaEngine: String,
    pico: Boolean
) {
    val cacheRecovery = CacheRecoveryCoroutine(call, repo, safety, channel, appearance, transferDestination, info, endianness, onFailure, picker, logger, mediaEngine, pico)
    // getOrThrow turns a failed Result into a thrown exception for the caller.
    block.readRange(token, 0L, info.size, cacheRecovery).getOrThrow()
}
