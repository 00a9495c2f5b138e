/*
 * Runs the sync of one child entry as a resumable state machine. `w` picks the resume point from
 * `state` and passes the remaining work to `runSync`. A caught SyncException goes to
 * `reportAbort`; any other Exception goes to `reportError`. `runSync` either records an unchanged
 * or skipped entry straight away, or it checks exclusions, handles deletion, runs the transfer
 * under RetryRunner, notifies progress, stores the entry through the handler and records it.
 * Before each call that can suspend, `state` is set to the step after it, so the next call to `w`
 * continues from there.
 */
package unnamed

import java.util.concurrent.CancellationException

// Resumable body of a single entry sync. `state` marks the suspension point to resume from,
// `pendingException` carries a caught failure across the suspension that reports it.
class SuspendingSyncJob(
    val owner: DownloadScheduler,
    val options: CacheEntry,
    val request: ChildEntry,
    val handler: FolderSyncer?,
    val patterns: Set<String>,
    val settings: SyncTask,
    val scope: ContentPath,
    val tracker: LockHandle,
    val primary: Counter,
    val items: MutableList<Any?>,
    val secondary: Counter,
    val resolver: DownloadState,
    val fallback: Counter,
    val sourceA: Counter,
    val sourceB: Counter,
    val sourceC: Counter,
    val sourceList: MutableList<Any?>,
    val cache: SyncRunDetailTarget,
    val extra: Counter,
    val keys: Set<Any>,
    val tag: String,
    val parentScope: ContentPath,
    val updater: ProgressListener,
    completion: nl1,
) : heb(1, completion), q65 {

    /**
     * Builds a new job with the same captured arguments but a new completion; `h` uses it to
     * create the job that actually runs.
     */
    override fun s(completion: nl1): nl1 =
        SuspendingSyncJob(owner, options, request, handler, patterns, settings, scope, tracker, primary, items, secondary, resolver, fallback, sourceA, sourceB, sourceC, sourceList, cache, extra, keys, tag, parentScope, updater, completion)

    /**
     * Wraps `p1` with CompletionBridge.of, builds a new job through `s`, and runs that job's `w`
     * with pnc.a.
     */
    override fun h(p1: Any?): Any? =
        (s(CompletionBridge.of(p1) as nl1) as SuspendingSyncJob).w(pnc.a)

    var pendingException: Exception? = null
    /**
     * 0 is the initial value, 1 to 10 are resume points in the main path, and 11 to 14 are resume
     * points in reporting; any other value makes `w` throw.
     */
    var state: Int = 0

    /**
     * States 0 to 2 finish the startup waits and then enter `runSync` at stage 2. States 3 to 10
     * re-enter `runSync` with the resumed value.
     */
    override fun w(result: Any?): Any? {
      val suspended = cq1.COROUTINE_SUSPENDED
      val stage: Int
      when (state) {
        0 -> {
          rk6.J(result)
          state = 1
          // `state` is set to 1 before waiting on the options timestamp, so a resume skips the
          // wait and continues with RetryHelper.awaitTurn.
          if (owner.ensureActive(options.timestamp, this) === suspended) return suspended
          state = 2
          if (RetryHelper.awaitTurn(this) === suspended) return suspended
          stage = 2
        }
        1 -> {
          rk6.J(result)
          state = 2
          if (RetryHelper.awaitTurn(this) === suspended) return suspended
          stage = 2
        }
        2 -> {
          rk6.J(result)
          stage = 2
        }
        // The stage equals the state, so `runSync` skips every step that finished before the
        // suspension.
        3, 4, 5, 6, 7, 8, 9, 10 -> stage = state
        11 -> {
          // Read before anything else, because it holds the SyncException stored when the catch
          // set state 11.
          val abort = pendingException as SyncException
          rk6.J(result)
          return reportAbort(abort)
        }
        // Reporting has finished; the Boolean outcome is only cast, and the job ends.
        12 -> {
          rk6.J(result)
          result as Boolean
          return pnc.a
        }
        13 -> {
          val error = pendingException
          rk6.J(result)
          return reportError(error)
        }
        14 -> {
          rk6.J(result)
          result as Boolean
          return pnc.a
        }
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      // Only `runSync` is inside the try, so a failure during the startup waits reaches the caller
      // instead of being reported here.
      try {
        return runSync(stage, result)
      } catch (e: SyncException) {
        pendingException = e
        state = 11
        SuspendRunner.onAbort(this)
        return reportAbort(e)
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        pendingException = e
        state = 13
        SuspendRunner.onError(this)
        return reportError(e)
      }
    }

    // Runs the sync steps from the given resume point; failures are reported by the caller.
    private fun runSync(stage: Int, result: Any?): Any? {
      val suspended = cq1.COROUTINE_SUSPENDED
      if (stage >= 3) rk6.J(result)
      // Stage 3 means the unchanged or skipped entry has already been recorded, so nothing is left
      // to do.
      if (stage == 3) return pnc.a
      if (stage == 2) {
        val action = request.action
        // Unchanged and skipped entries bypass exclusion checks, deletion and transfer; they are
        // only recorded.
        if (action == SyncAction.Unchanged || action == SyncAction.Skip) {
          state = 3
          if (DownloadScheduler.processEntriesWithDefaults(tracker, primary, items, secondary, resolver, fallback, sourceA, sourceB, sourceC, sourceList, owner, cache, extra, options, keys, request, null, null, this, 196608) === suspended) {
            return suspended
          }
          return pnc.a
        }
        if (handler != null) {
          state = 4
          if (handler.syncPath(request, this) === suspended) return suspended
        }
      }

      var deleteResult: Any? = null
      var deleteChecked = false
      if (stage <= 4) {
        // An exact match or a PatternMatcher match against any pattern throws
        // IllegalStateException with the localized message, or the default when the locale has
        // none. That failure goes to reportError, not reportAbort.
        check(patterns.none { request.path == it || PatternMatcher.matches(it, request.path, tag) }) {
          Strings.byLocale[LocaleProvider.current()]?.pathExcludedMessage() ?: StringBundle.DEFAULT_PATH_EXCLUDED
        }
        val deleted = request.deleted
        // When a handler is present, removeEntry's result is not checked. When there is no
        // handler, deleteFile must produce true.
        if (deleted && handler != null) {
          state = 5
          if (handler.removeEntry(request, this) === suspended) return suspended
        } else if (deleted) {
          val fileStore = owner.fileStore
          val storage = settings.storage
          val path = request.path
          val metadata = DownloadScheduler.toFileMetadata(settings)
          state = 6
          deleteResult = fileStore.deleteFile(storage, scope, path, true, metadata, this)
          if (deleteResult === suspended) return suspended
          deleteChecked = true
        }
      }
      // Resuming at stage 6 reads the delete outcome from the resumed value's `c`.
      if (stage == 6) {
        deleteResult = (result as jk9).c
        deleteChecked = true
      }
      if (deleteChecked) {
        rk6.J(deleteResult)
        check(deleteResult as Boolean) { Strings.deleteFailed() }
      }

      var transferResult: Any? = null
      if (stage <= 6) {
        // Deleted entries reach this point too, so metadata must be present; when it is null,
        // requireNotNull throws and the failure is reported as an error.
        val metadata = requireNotNull(request.metadata)
        val holder = ResultHolder()
        val retryContext = owner.retryContext
        val retryCount = settings.retryCount
        // For example, 5 seconds gives 5000 ms; the Long literal makes the product a Long.
        val retryDelayMillis = settings.retryDelaySeconds * 1000L
        val entryCallback = EntryCallback(owner, options, request, 0)
        val refreshBlock = SchedulerSuspendBlock(owner, options, null, 9)
        val pathCallback = PathCallback(0, scope)
        val failureBlock = SyncSuspendBlock(handler, request, owner, settings, scope, null, 10)
        val taskCallback = TaskCallback(0, settings)
        val transferBlock = TransferBlock(handler, request, holder, owner, settings, options, parentScope, scope, metadata, null)
        pendingException = null
        state = 7
        transferResult = RetryRunner.run(retryContext, retryCount, retryDelayMillis, entryCallback, refreshBlock, pathCallback, failureBlock, taskCallback, transferBlock, this)
        if (transferResult === suspended) return suspended
      }
      if (stage <= 7) {
        // Resuming at stage 7 takes the transfer outcome from the resumed value's `c`; a false
        // outcome fails with syncFailed.
        if (stage == 7) transferResult = (result as jk9).c
        rk6.J(transferResult)
        check(transferResult as Boolean) { Strings.syncFailed() }
        pendingException = null
        state = 8
        if (DownloadScheduler.notifyProgress(updater, owner, settings, scope, request, this) === suspended) return suspended
      }
      // Storing the entry happens only when a handler exists; with no handler, the job goes
      // straight to recording.
      if (stage <= 8 && handler != null) {
        pendingException = null
        state = 9
        if (handler.storeEntry(request, this) === suspended) return suspended
      }

      val processed: Any?
      if (stage <= 9) {
        pendingException = null
        state = 10
        processed = DownloadScheduler.processEntriesWithDefaults(tracker, primary, items, secondary, resolver, fallback, sourceA, sourceB, sourceC, sourceList, owner, cache, extra, options, keys, request, null, null, this, 196608)
        if (processed === suspended) return suspended
      } else {
        // At stage 10 the resumed value is the outcome of recording.
        processed = result
      }
      processed as Boolean
      return pnc.a
    }

    // Reports an aborted sync with a reset copy of the request and the abort message.
    private fun reportAbort(abort: SyncException): Any? {
      // Records a copy of the request made with two null arguments, together with the abort
      // message, using flag 65536.
      val resetRequest = ChildEntry.copyWith(request, null, null, 126)
      val message = abort.message
      // State 12 makes a resumed `w` end after the recording finishes.
      pendingException = null
      state = 12
      val outcome = DownloadScheduler.processEntriesWithDefaults(tracker, primary, items, secondary, resolver, fallback, sourceA, sourceB, sourceC, sourceList, owner, cache, extra, options, keys, resetRequest, null, message, this, 65536)
      if (outcome === cq1.COROUTINE_SUSPENDED) return outcome
      outcome as Boolean
      return pnc.a
    }

    // Reports a failed sync together with the caught exception.
    private fun reportError(error: Exception?): Any? {
      pendingException = null
      state = 14
      // Unlike reportAbort, this records the original request and passes the exception object
      // itself, using flag 131072.
      val outcome = DownloadScheduler.processEntriesWithDefaults(tracker, primary, items, secondary, resolver, fallback, sourceA, sourceB, sourceC, sourceList, owner, cache, extra, options, keys, request, error, null, this, 131072)
      if (outcome === cq1.COROUTINE_SUSPENDED) return outcome
      outcome as Boolean
      return pnc.a
    }
}
