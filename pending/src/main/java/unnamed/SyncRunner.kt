/*
 * Runs one synchronization of a task and records its outcome. It refreshes the task's network
 * entry when the client returns data for the task, then stops with an error if a second lookup
 * still returns data. Update-mode tasks with changes go to an incremental update. Other update
 * runs check the source and then the destination, register the run metadata, and then either run
 * fresh or resume a journal before publishing. Tasks in other modes return early when up to date;
 * otherwise they run a session, turn cancellation and errors into results, and store the outcome.
 * Both full paths then report the result along with the tags found in the coroutine context.
 */
package unnamed

import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

suspend fun DownloadScheduler.SyncRunner(
    actualTask: SyncTask,
    metadataHolder: MetadataHolder,
    existingSession: SyncSession?,
    trigger: String,
    sessionOptions: Set<String>,
    prefixMessage: Boolean,
    scheduleId: Long,
    previousResult: RunResult,
    updatePaths: Set<String>,
    updateMappings: Map<String, String>,
    expectedItems: List<SyncItem>?,
    extraItems: List<String>
) {
    val currentMeta = this@SyncRunner.getClient()?.fetchSingle(actualTask.id)

    if (currentMeta != null && !currentMeta.isEmpty()) {
        val descriptor = this@SyncRunner.toFileMetadata(actualTask)
        this@SyncRunner.updateNetworkEntry(actualTask, descriptor)
    }

    val pendingOperations = this@SyncRunner.getClient()?.fetchSingle(actualTask.id)
    if (pendingOperations != null && !pendingOperations.isEmpty()) {
        // Both lookups use the same task id, so this error is raised whenever the client still
        // returns a non-empty value after the refresh above.
        error("Synchronization has pending recovery operations")
    }

    if (actualTask.mode == SyncMode.Update) {
        // When the task has changes, it skips the reachability checks and metadata registration
        // and returns straight after the incremental update.
        if (!actualTask.changes.isEmpty()) {
            this@SyncRunner.updateStatus(actualTask.id, RunStatus.Running, Strings.syncingMessage())
            this@SyncRunner.runIncrementalUpdate(
                actualTask, trigger, previousResult, updatePaths, updateMappings, existingSession
            )
            return
        }

        // A full update first probes both sides; a blank answer means the side is reachable
        for (checkSource in listOf(true, false)) {
            val checkedTask = if (checkSource) {
                // The source is checked by copying its fields into the destination slots, so
                // `checkConnection` only ever tests the destination of whatever task it receives.
                actualTask.copy(
                    destination = actualTask.source,
                    destinationPath = actualTask.sourcePath,
                    destinationAccount = actualTask.sourceAccount,
                    destinationSettings = actualTask.sourceSettings
                )
            } else {
                actualTask
            }
            // `withTimeoutOrNull` returns null after 30000 ms, and that null becomes a localized
            // timeout text naming the side that was checked.
            var checkError = withTimeoutOrNull(30000L) { this@SyncRunner.checkConnection(checkedTask) }
            if (checkError == null) {
                // The template comes from the current language's strings, or from the fallback
                // strings when that language has no entry.
                val template = Strings.byLanguage[currentLanguageTag()]?.timeoutTemplate
                    ?: Strings.fallback.timeoutTemplate
                val label = if (checkSource) Strings.sourceLabel() else Strings.destinationLabel()
                checkError = formatTemplate(arrayOf(label), template.text)
            }
            if (!checkError.isBlank()) {
                val message = normalizeMessage(
                    (if (checkSource) Strings.sourceLabel() else Strings.destinationLabel()) + ": " + checkError
                )
                val failTime = now()
                // Each failed check yields a one-entry result counted as 1 total, 0 succeeded and
                // 1 failed. The same timestamp serves as the id, the start and the end.
                val failedResult = RunResult(
                    id = failTime,
                    taskId = actualTask.id,
                    trigger = trigger,
                    startedAt = failTime,
                    finishedAt = failTime,
                    status = RunStatus.Failure,
                    totalCount = 1,
                    successCount = 0,
                    failedCount = 1,
                    message = message,
                    entries = listOf(ResultEntry(path = actualTask.displayPath, success = false, message = message))
                ).copy(status = RunStatus.Failure, scheduleId = scheduleId)
                this@SyncRunner.completeRun(actualTask, failedResult)
                return
            }
        }

        val runMetadata = this@SyncRunner.toFileMetadata(actualTask)
        metadataHolder.current = runMetadata
        // The registry entry is taken out before `activeMetadata` is updated and is put back
        // afterwards. The non-update path below repeats the same three steps.
        this@SyncRunner.fileRegistry.remove(runMetadata)
        this@SyncRunner.activeMetadata.put(actualTask.id, runMetadata)
        this@SyncRunner.fileRegistry.add(runMetadata)
        this@SyncRunner.updateStatus(actualTask.id, RunStatus.Running, Strings.syncingMessage())

        // This list is handed to `runSync` or `resumeJournal` and then to `publishResult`, so
        // whatever the run puts into it reaches publishing.
        val changedItems = ArrayList<SyncItem>()
        var runResult: RunResult
        if (existingSession?.journal == null) {
            runResult = this@SyncRunner.runSync(
                actualTask, trigger, runMetadata, expectedItems, extraItems, changedItems
            )
            val entries = runResult.entries
            // Expected items the run never reported get a failure entry carrying the run's message
            if (expectedItems != null && runResult.failedCount != 0 &&
                entries.none { !it.success && it.item != null }
            ) {
                val reportedKeys = entries
                    .filter { it.success }
                    .mapNotNull { entry -> entry.item?.let { itemKey(it) } }
                    .toSet()
                val failedResult = runResult
                val missingEntries = expectedItems
                    .filter { !reportedKeys.contains(itemKey(it)) }
                    .map { ResultEntry(path = it.name, success = false, message = failedResult.message, item = it) }
                runResult = runResult.copy(entries = entries + missingEntries)
            }
        } else {
            runResult = this@SyncRunner.resumeJournal(existingSession, runMetadata, trigger, changedItems)
        }

        val finalResult = runResult
        // Publishing runs in the `c48.d` context. Reporting below runs back in the caller's
        // context.
        withContext(c48.d) {
            this@SyncRunner.publishResult(actualTask, prefixMessage, finalResult, scheduleId, changedItems)
        }
        val contextTags = coroutineContext[SyncContextElement]?.tags
        // Without a `SyncContextElement` in the context, the tags are an empty set.
        this@SyncRunner.reportResult(runMetadata, finalResult, contextTags ?: emptySet())
        return
    }

    // This up-to-date check applies only to tasks outside Update mode. A match leaves the task
    // Idle and records no result.
    if (this@SyncRunner.isUpToDate(actualTask)) {
        this@SyncRunner.updateStatus(actualTask.id, RunStatus.Idle, Strings.upToDateMessage())
        return
    }

    val runMetadata = this@SyncRunner.toFileMetadata(actualTask)
    metadataHolder.current = runMetadata
    this@SyncRunner.fileRegistry.remove(runMetadata)
    this@SyncRunner.activeMetadata.put(actualTask.id, runMetadata)
    this@SyncRunner.fileRegistry.add(runMetadata)
    this@SyncRunner.updateStatus(actualTask.id, RunStatus.Running, Strings.syncingMessage())

    val startTime = now()
    var runResult: RunResult
    try {
        // An existing session is reused as is. Otherwise a new one is opened inside a child scope.
        val session = existingSession ?: coroutineScope { this@SyncRunner.openSession(actualTask, runMetadata) }
        // A session opened for another task or an outdated task state must not be run
        check(session.task.id == actualTask.id && session.signature == actualTask.signature()) {
            Strings.sessionMismatch()
        }
        runResult = this@SyncRunner.runSession(session, runMetadata, trigger, existingSession, sessionOptions)
    } catch (e: CancellationException) {
        runResult = RunResult(
            id = startTime,
            taskId = actualTask.id,
            trigger = trigger,
            startedAt = startTime,
            finishedAt = now(),
            status = RunStatus.Canceled,
            totalCount = 0,
            successCount = 0,
            failedCount = 0,
            message = Strings.canceledMessage()
        )
    } catch (e: Exception) {
        // An exception with no message falls back to the unknown-error text. The single entry has
        // an empty path because no item is known.
        val message = normalizeMessage(e.message ?: Strings.unknownErrorMessage())
        runResult = RunResult(
            id = startTime,
            taskId = actualTask.id,
            trigger = trigger,
            startedAt = startTime,
            finishedAt = now(),
            status = RunStatus.Failure,
            totalCount = 1,
            successCount = 0,
            failedCount = 1,
            message = message,
            entries = listOf(ResultEntry(path = "", success = false, message = message))
        )
    }

    // With prefixMessage true, a message such as "boom" is stored as the prefix text followed by
    // ": boom".
    val message = if (prefixMessage) {
        "${Strings.messagePrefix()}: ${runResult.message}"
    } else {
        runResult.message
    }
    val finalResult = runResult.copy(message = message, scheduleId = scheduleId)
    withContext(c48.d) {
        // This path stores the result with `storeResult`. The update path above uses
        // `publishResult` instead and passes it prefixMessage.
        this@SyncRunner.storeResult(actualTask, finalResult)
    }
    val contextTags = coroutineContext[SyncContextElement]?.tags
    this@SyncRunner.reportResult(runMetadata, finalResult, contextTags ?: emptySet())
}
