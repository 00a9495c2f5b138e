/*
 * Writes one downloaded chunk into a named cache and then records download progress, as a
 * suspendable four-argument lambda. invoke copies the captured values into a fresh instance
 * holding the chunk and its offset, then runs invokeSuspend. invokeSuspend waits for the
 * repository, writes the chunk, and on success adds the chunk size to the shared totalBytes
 * counter. When at least 1000 ms have passed since lastLogged, or the limit is reached, it stores
 * a progress text and byte count. The state field marks which suspension point to resume from, and
 * failures are returned wrapped in Result instead of being thrown.
 */
package unnamed

import unnamed.Continuation2 as CoroutineContinuation
import unnamed.results.Result
import unnamed.ResultFailure as Failure
import java.util.TimeZone
import java.util.concurrent.CancellationException

class CacheWriter(
    @JvmField val cacheName: String,
    @JvmField val request: WrtRequest,
    @JvmField val totalBytes: ByteCounter,
    @JvmField val limit: Long,
    @JvmField val chunkSize: Long,
    @JvmField val lastLogged: ByteCounter,
    @JvmField val limiter: Limiter,
    @JvmField val repository: Repository,
    @JvmField val cacheKey: WrtCacheKey,
    @JvmField val exception: CancellationException,
    completion: CoroutineContinuation?
) : BaseSuspendLambda(4, completion),
    QuadFunction {

    /**
     * 0 before starting, 1 after waiting on the repository, 2 after the chunk write; any other
     * value makes invokeSuspend fail.
     */
    @JvmField
    var state: Int = 0

    /**
     * Saved with offset before each suspension so a resumed call still sees the chunk it is
     * writing.
     */
    @JvmField
    var buffer: ByteArray? = null

    @JvmField
    var offset: Long = 0

    /**
     * p1 is the chunk and p2 its offset; p4 becomes the completion of the new instance, so each
     * chunk runs its own state machine and its outcome returns to that caller.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val chunkBuffer = p1 as ByteArray
        val offset = (p2 as Number).toLong()
        val totalBytesDownloaded = p3 as Long?
        val continuation = p4 as CoroutineContinuation

        val cacheKey = this.cacheKey
        val exception = this.exception
        val exceptionInstance = CacheWriter(cacheName, request, totalBytes, limit, chunkSize, lastLogged, limiter, repository, cacheKey, exception, continuation)
        exceptionInstance.buffer = chunkBuffer
        exceptionInstance.offset = offset

        return exceptionInstance.invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val chunkBuffer = buffer
        val offset = offset
        val state = state
        val cacheName = this.cacheName
        val cacheKey = this.cacheKey
        val repository = this.repository
        val suspended = SuspendState.COROUTINE_SUSPENDED

        // State 0 waits on the repository, state 1 writes the chunk, state 2 resumes with the write result
        val cacheResult: Any?
        if (state == 2) {
            // Resuming after the write: the result carries the write outcome, and a failure is
            // rethrown here.
            ResultUtils.throwOnFailure(result)
            cacheResult = (result as Result).value
        } else {
            if (state == 0) {
                ResultUtils.throwOnFailure(result)
                buffer = chunkBuffer
                this.offset = offset
                // State is set before awaiting so that a suspended call resumes at the write step,
                // not at the wait again.
                this.state = 1
                if (Repository.awaitReady(repository, cacheKey, exception, this) === suspended) {
                    return suspended
                }
            } else if (state == 1) {
                ResultUtils.throwOnFailure(result)
            } else {
                Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val writer = ChunkWriter.INSTANCE
            val transferId = request.source.id
            buffer = chunkBuffer
            this.offset = offset
            // Set before writeChunk so that, if it suspends, resumption takes the state-2 branch
            // with the write result.
            this.state = 2
            cacheResult = writer.writeChunk(WritePolicy.Allowed, cacheName, transferId, chunkBuffer, offset, this)
            if (cacheResult === suspended) {
                return suspended
            }
        }

        val isFailure = cacheResult is Failure
        if (!isFailure) {
            // Only a non-failure result equal to true counts the bytes; false or a Failure falls
            // through to the error path below.
            if (cacheResult as Boolean) {
                totalBytes.count += chunkBuffer!!.size.toLong()
                val wipLimit = RangeUtils.coerceIn(totalBytes.count, limit, chunkSize)
                val timeZone: TimeZone = Clock.timeZone
                val currentTime = System.currentTimeMillis()
                // Example: last log at 10,000 ms and now 10,600 ms gives 600 < 1000, so nothing is
                // logged unless totalBytes has reached limit.
                val shouldLog = currentTime - lastLogged.count >= 1000L || totalBytes.count >= limit

                // Log Progress

                if (shouldLog) {
                    val downloadedBytes = totalBytes.count
                    // True only when limit is positive and already reached; a limit of 0 always
                    // gives false.
                    val isLimitRespected = limit in 1..downloadedBytes
                    val limiterDecision = limiter.estimate(downloadedBytes, limit, currentTime, isLimitRespected)

                    val messages = ErrorMessages2.self
                    val progressText = ErrorMessages2.progressTemplate()
                        .format(ErrorMessages2.progressLabel(), NumberUtils.formatProgress(totalBytes.count, limit),
                            wipLimit.toString(), chunkSize.toString(),
                            StringUtils.formatSpeed(limiterDecision.speed), NumberUtils.formatDuration(limiterDecision.remaining))

                    repository.dao().updateProgressText(cacheKey, cacheName, progressText)
                    repository.dao().updateProgressBytes(cacheKey, cacheName, totalBytes.count)
                    // Updated only after storing, so the next time-based log comes at least 1000
                    // ms after this one.
                    lastLogged.count = currentTime
                }

                return Result(UnitValue.INSTANCE)
            }
        }

        var error = Result.exceptionOrNull(cacheResult)
        // When no exception can be taken from the result, a generic write-failed exception is used
        // instead.
        if (error == null) {
            val messages = ErrorMessages2.self
            error = Exception(ErrorMessages2.writeFailed())
        }
        return Result(Failure(error))
    }
}
