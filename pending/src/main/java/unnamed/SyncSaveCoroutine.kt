/*
 * Builds a SyncTask draft from the edit form's state holders, then either stages it or saves it.
 * Text is trimmed or parsed with fallbacks, and template mode takes the target settings and draft
 * from the first template entry. When an existing task is edited and the draft's JSON differs from
 * the original, the draft is parked in pendingTask; otherwise SyncEditScreen.saveTask gets it.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.teldalor.ui.screen.sync.SyncEditScreen
import kotlinx.serialization.json.Json

suspend fun SyncSaveCoroutine(
    templateEntries: List<SourceReference>,
    resources: ResourceProvider,
    task: SyncTask,
    selectedSources: ArrayList<DownloadScheduler.ErrorMessage>,
    existingTask: SyncTask?,
    timeoutText: MutableState<String>,
    templateMode: MutableState<Boolean>,
    nameText: MutableState<String>,
    enabled: MutableState<Boolean>,
    sourceType: MutableState<SourceType>,
    sourceRef: MutableState<String>,
    sourcePath: MutableState<String>,
    defaultDraftJson: MutableState<String?>,
    targetType: MutableState<SourceType>,
    targetRef: MutableState<String>,
    targetPath: MutableState<String>,
    draftJson: MutableState<String?>,
    deleteExtraneous: MutableState<Boolean>,
    overwriteNewer: MutableState<Boolean>,
    includeHidden: MutableState<Boolean>,
    fileFilter: MutableState<String>,
    scheduleType: MutableState<ScheduleType>,
    retryPolicy: MutableState<RetryPolicy>,
    compareMode: MutableState<CompareMode>,
    notifyOnFinish: MutableState<Boolean>,
    retentionDaysText: MutableState<String>,
    retentionCountText: MutableState<String>,
    description: MutableState<String>,
    logLevel: MutableState<LogLevel>,
    useRecycleBin: MutableState<Boolean>,
    confirmDeletions: MutableState<Boolean>,
    notifyOnError: MutableState<Boolean>,
    wifiOnly: MutableState<Boolean>,
    conflictPolicy: MutableState<ConflictPolicy>,
    parallelismText: MutableState<String>,
    level: MutableState<Int>,
    pollHours: MutableState<String>,
    pollMinutes: MutableState<String>,
    pollSeconds: MutableState<String>,
    pendingTask: MutableState<SyncTask?>,
    fetcher: DownloadScheduler,
    screen: SyncEditScreen,
    navigator: ScreenNavigator,
    loggedState: MutableState<Any?>,
    returnToLoginState: MutableState<Any?>
) {
        // Blank or non-numeric text falls back to 15, and parsed values below 1 become 1, so "0"
        // gives 1 and "30" stays 30.
        val timeoutMinutes = timeoutText.value.toLongOrNull()?.coerceAtLeast(1L) ?: 15L
        // Read once so that the empty-template check and every template-dependent draft field see
        // the same mode.
        val useTemplateMode = templateMode.value
        // Template mode needs at least one entry; without one a message is shown and nothing is
        // staged or saved.
        if (useTemplateMode && templateEntries.isEmpty()) {
            showMessage(resources, Strings.noTemplateSelected())
            return@SyncSaveCoroutine
        }
        // Only the first entry is used, and it can be null only outside template mode. A null
        // type, ref or path on the entry makes that single target field fall back to the form
        // value.
        val templateEntry = templateEntries.firstOrNull()
        // In template mode the first template entry overrides the target settings.
        val draft = task.copy(
            id = task.id,
            name = nameText.value.trim(),
            enabled = enabled.value,
            sourceType = sourceType.value,
            sourceRef = sourceRef.value,
            sourcePath = sourcePath.value.trim(),
            targetType = (if (useTemplateMode) templateEntry?.type else null) ?: targetType.value,
            targetRef = (if (useTemplateMode) templateEntry?.ref else null) ?: targetRef.value,
            targetPath = (if (useTemplateMode) templateEntry?.path else null) ?: targetPath.value.trim(),
            deleteExtraneous = deleteExtraneous.value,
            overwriteNewer = overwriteNewer.value,
            fileFilter = fileFilter.value.trim(),
            includeHidden = includeHidden.value,
            selectedSources = selectedSources,
            scheduleType = scheduleType.value,
            conflictPolicy = conflictPolicy.value,
            timeoutMinutes = timeoutMinutes,
            version = task.version,
            defaultDraft = defaultDraftJson.value?.let { Json.decodeFromString(StorageReference.serializer(), it) },
            draft = if (useTemplateMode) {
                // The entry's draft is taken as it is, even when it is null, and the form's
                // draftJson is ignored in template mode.
                templateEntry?.draft
            } else {
                // Null JSON yields a null draft. Malformed JSON makes decodeFromString throw, as
                // toInt below does for non-integer poll text, and this ends the coroutine before
                // anything is stored. Out-of-range retention text falls back to the task's current
                // value clamped to the range: for days, "400" lies outside 1..365, so the task's
                // value is kept, and a stored 0 becomes 1.
                draftJson.value?.let { Json.decodeFromString(StorageReference.serializer(), it) }
            },
            templateMode = useTemplateMode,
            preferredEntryIds = if (!useTemplateMode && task.entries.isEmpty()) emptyList() else templateEntries,
            entries = task.entries,
            pollHours = pollHours.value.toInt(),
            pollMinutes = pollMinutes.value.toInt(),
            pollSeconds = pollSeconds.value.toInt(),
            retryPolicy = retryPolicy.value,
            compareMode = compareMode.value,
            notifyOnFinish = notifyOnFinish.value,
            retentionDays = retentionDaysText.value.toIntOrNull()?.takeIf { it in 1..365 }
                ?: task.retentionDays.coerceIn(1, 365),
            retentionCount = retentionCountText.value.toIntOrNull()?.takeIf { it in 1..100000 }
                ?: task.retentionCount.coerceIn(1, 100000),
            description = description.value.trim(),
            parallelism = parseIntOrNull(parallelismText.value) ?: task.parallelism,
            level = level.value,
            useRecycleBin = useRecycleBin.value,
            confirmDeletions = confirmDeletions.value,
            notifyOnError = notifyOnError.value,
            wifiOnly = wifiOnly.value,
            logLevel = logLevel.value,
            metadata = task.metadata
        )
        // Compares the draft's JSON with the incoming task, not with existingTask. A new task or
        // an unchanged edit skips staging and is saved directly.
        if (existingTask != null && toJsonSync(draft) != toJsonSync(task)) {
            // Staged for whatever observes pendingTask; this path does not save.
            pendingTask.value = draft
            return@SyncSaveCoroutine
        }
        SyncEditScreen.saveTask(
            fetcher, screen, navigator,
            resources, loggedState, returnToLoginState, draft, false
        )
    }
