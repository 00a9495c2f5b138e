/*
 * Coordinates one clipboard-URL download at a time, keeping a shared state slot, a generation
 * counter, a pending task id and the active request under one lock. tryAcquire uses openRequest to
 * start a request when the current state is not active, then waits on that request's result.
 * runWithRetry performs the download and, only while its generation is still current, passes the
 * file to the request's body before scheduling follow-up blocks on the dispatcher. resetPending
 * increments the generation, so callbacks carrying an older value are skipped by
 * ifGenerationMatches. refresh and reportFailure write closed, idle or failed states.
 */
package unnamed

import kotlin.jvm.internal.Ref
import java.util.concurrent.CancellationException

class DropboxClient(
    val settings: FileDownloader,
    val store: TaskManager,
    val logger: Logger,
) {

    val dispatcher: ExecutionContext = DispatcherProvider.dispatcher

    val environment: Environment = Defaults.environment

    /**
     * Holds the download state; every write in this class calls markChanged before update on the
     * mutable cell.
     */
    val stateHolder = Slot(6)

    /**
     * Guards generation, pendingId, activeRequest and the state checks that decide each
     * transition.
     */
    val lock: SnapshotLock = SnapshotLock(1)

    val state: StateView = stateHolder.view as StateView

    /**
     * Incremented by resetPending; runs capture it and compare under the lock to discard stale
     * work.
     */
    var generation: Long = 0

    /**
     * Task id that resetPending looks up and may cancel; reset clears it.
     */
    var pendingId: Long? = null

    /**
     * Request whose result tryAcquire awaits; runWithRetry clears this field only if it still
     * holds the same instance.
     */
    var activeRequest: KeysetManager? = null

    /**
     * Returns false without waiting when a download is already active or openRequest does not
     * report Opened; otherwise it suspends until the request's result is set and casts it to
     * Boolean.
     */
    suspend fun tryAcquire(url: String, body: suspend (CacheEntry, DownloadedFile) -> Result<Any?>): Boolean {
        val request = KeysetManager(body)
        lock.lock()
        val success = try {
            if (DownloadStates.isActive((stateHolder.view as StateView).source.value as DownloadState)) {
                false
            } else {
                activeRequest = request
                // The same url is passed as both the target and the platform URL.
                openRequest(url, url) == StartResult.Opened
            }
        } finally {
            lock.unlock()
        }
        if (!success) return false
        try {
            return (request.result as CompletableResult).await() as Boolean
        } catch (e: CancellationException) {
            lock.lock()
            // Compares identity under the lock, so a request that has since been replaced does not
            // reset a newer download.
            val stillActive = try {
                activeRequest === request
            } finally {
                lock.unlock()
            }
            // The caller gave up while this request was still the active one.
            if (stillActive) {
                resetPending()
            }
            throw e
        }
    }

    /**
     * Runs the action under the lock only if no reset has happened since callGeneration was
     * captured; for example, a captured 4 against a current 5 skips the action.
     */
    fun ifGenerationMatches(callGeneration: Long, action: Action) {
        lock.lock()
        try {
            if (generation == callGeneration) {
                action.run()
            }
        } finally {
            lock.unlock()
        }
    }

    /**
     * Reads and writes the state without taking the lock; tryAcquire calls it while holding the
     * lock.
     */
    fun openRequest(targetUrl: String, platformUrl: String): StartResult {
        // If the platform URL does not parse, the origin comes from the localized strings'
        // variant, or from fallbackOrigin when the language has no strings.
        val parsed = runCatching { AppContextStore.parse(platformUrl).build() }.getOrNull()
        val urlWithPort = if (parsed == null) {
            val strings = LocalizedStrings.byLanguage[AppUtil.getLanguageCode()] as ErrorMessages?
            strings?.let {
                when (it.variant) {
                    0 -> ErrorMessages.fallbackOrigin
                    else -> ErrorMessages.alternateOrigin
                }
            } ?: ErrorMessages.fallbackOrigin
        } else {
            val protocol = parsed.protocol
            val portPart = if (parsed.port == protocol.defaultPort) "" else ":${parsed.port}"
            "${protocol.name}://${parsed.host}${portPart}"
        }
        val ua = UiHelpers.userAgent(environment)
        val draft = ClipboardUrlDownloadDraft(
            targetUrl,
            platformUrl,
            urlWithPort,
            "2",
            "",
            ua,
            true,
            "1",
            environment,
        )
        // Opened, running, completed and error states block a new start; closed, reporting, failed
        // and idle states are replaced by an opened state that holds the draft and empty error
        // details.
        val current = (stateHolder.mutable as MutableStateCell).value as DownloadState
        return when (current) {
            is DownloadState.OpenedState,
            is DownloadState.RunningState,
            is DownloadState.CompletedState,
            is DownloadState.ErrorState -> StartResult.AlreadyRunning
            ClosedState,
            is ReportingState,
            is FailedState,
            IdleState -> {
                stateHolder.markChanged()
                (stateHolder.mutable as MutableStateCell).update(
                    null,
                    DownloadState.OpenedState(draft, ErrorDetails(null, null, null, null)),
                )
                StartResult.Opened
            }
        }
    }

    /**
     * Downloads through settings with task and progress callbacks that carry this generation. A
     * missing success or a missing request sends the outcome to OutcomeBlock; when both are
     * present, the request body consumes the file.
     */
    suspend fun runWithRetry(
        generation: Long,
        entry: CacheEntry,
        request: ContentRequest,
        activeRequest: KeysetManager?,
    ) {
        val config = Ref.BooleanRef()
        try {
            val outcome = settings.downloadWithTimeout(
                request.job,
                TaskCoroutine(this, generation, config, entry, null, 3),
                ProgressReporter2(this, generation, entry, null),
            ) as DownloadOutcome
            if (outcome !is SuccessfulDownload || activeRequest == null) {
                if (outcome is SuccessfulDownload) {
                    lock.lock()
                    val current = try {
                        this.generation == generation
                    } finally {
                        lock.unlock()
                    }
                    if (!current) {
                        // A newer run has taken over, so this download is dropped.
                        outcome.download.handle.release()
                        return
                    }
                }
                ContextRunner.runIn(dispatcher, OutcomeBlock(this, generation, outcome, entry, request, null, 0))
                return
            }
            // The handle is released after the body runs, whether it returns or throws; a stale
            // generation gives success(false) without calling the body.
            val bodyResult: Result<Any?> = try {
                lock.lock()
                val current = try {
                    this.generation == generation
                } finally {
                    lock.unlock()
                }
                if (current) activeRequest.body(entry, outcome.download) else Result.success(false)
            } finally {
                outcome.download.handle.release()
            }
            ContextRunner.runIn(
                dispatcher,
                CompletionBlock(this, generation, bodyResult, entry, outcome, activeRequest, request, null),
            )
        } catch (e: CancellationException) {
            ContextRunner.runIn(
                Defaults.combine(CleanupJob.instance, dispatcher),
                CancellationBlock(this, generation, null, 0),
            )
            throw e
        } catch (e: Throwable) {
            ContextRunner.runIn(
                Defaults.combine(CleanupJob.instance, dispatcher),
                FailureBlock(this, generation, entry, request, null, 0),
            )
        } finally {
            // Always completes the job and completes the request's result with false. The field is
            // cleared only if it still points at this run's request, which is a parameter that
            // shadows the field, so a newer request stays in place.
            request.job.complete()
            if (activeRequest != null) {
                (activeRequest.result as CompletableResult).complete(false)
            }
            lock.lock()
            try {
                if (this.activeRequest === activeRequest) {
                    this.activeRequest = null
                }
            } finally {
                lock.unlock()
            }
        }
    }

    /**
     * A null or blank message is replaced by the localized error message, or by the default when
     * the language has none. The path attribute, or empty, is saved with it before the FAILURE
     * status and the task refresh.
     */
    fun reportFailure(entry: CacheEntry, target: String, source: FailureSource?, message: String?) {
        val visibleMessage = message.orEmpty().ifBlank {
            (LocalizedStrings.byLanguage[AppUtil.getLanguageCode()] as ErrorMessages?)?.errorMessage()
                ?: ErrorMessages.defaultErrorMessage
        }
        val draftUrl = entry.attributes["path"] as String? ?: ""
        store.saveError(entry, draftUrl, visibleMessage)
        store.setStatus(entry, EntryStatus.FAILURE)
        store.refreshTask(entry.id)
        stateHolder.markChanged()
        (stateHolder.mutable as MutableStateCell).update(null, FailedState(source, target, visibleMessage))
    }

    /**
     * Under the lock, it increments the generation, takes the pending entry, completes any active
     * request with false and sets the state to idle. The task is cancelled after the lock is
     * released, and only for LOADING or PAUSE entries.
     */
    fun resetPending() {
        var entry: CacheEntry? = null
        lock.lock()
        try {
            generation++
            entry = pendingId?.let(store::findTask)
            pendingId = null
            val requestToCancel = activeRequest
            if (requestToCancel != null) {
                (requestToCancel.result as CompletableResult).complete(false)
            }
            activeRequest = null
            stateHolder.markChanged()
            (stateHolder.mutable as MutableStateCell).update(null, IdleState)
        } finally {
            lock.unlock()
        }
        val current = entry
        if (current != null && (current.status == EntryStatus.LOADING || current.status == EntryStatus.PAUSE)) {
            TaskManager.cancelTask(store, current)
        }
    }

    /**
     * One lock hold both reads whether the state is active and closes an inactive one; an active
     * download goes to resetPending after the lock is released, since resetPending takes the lock
     * itself.
     */
    fun refresh() {
        lock.lock()
        val active = try {
            val isActive = DownloadStates.isActive((stateHolder.view as StateView).source.value as DownloadState)
            // An inactive state moves to closed within the same lock hold as the check.
            if (!isActive) {
                stateHolder.markChanged()
                (stateHolder.mutable as MutableStateCell).update(null, ClosedState)
            }
            isActive
        } finally {
            lock.unlock()
        }
        // An active download is torn down completely. Otherwise the state has already moved to closed.
        if (active) {
            resetPending()
            return
        }
    }
}
