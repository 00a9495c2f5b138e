package unnamed

import java.io.File
import java.util.Collections

public class DownloadScheduler : ProgressTask {
  public var dirty: Boolean

  public var cancelled: Boolean

  public val settings: SyncTaskStore

  public val dispatcher: ActionCallback

  public val client: LazyValue

  public val pendingEntries: LazyValue

  public val notifier: LazyValue

  public val pathResolver: FileOps

  public val directoryCounter: LazyValue2

  public val activeFlow: LazyValue2

  public val failedFlow: LazyValue2

  public val copyCounter: CoroutineScope2

  public val cacheTable: ConfigurableHolder

  public val fileLocks: SyncLock

  public val entries: LinkedHashMap<String, Any?>

  public val cleanupIds: ShareCache

  public val cache: LazyValue2

  public var activeScope: IoDispatcher

  public val trackedEntries: LinkedHashMap<String, Any?>

  public val coroutineContext: SyncLock

  public val buffer: ShareCache

  public val continuationState: ShareCache

  // Once the log is full, successes are dropped and a failure takes the place of the newest success.
  public fun addLimitedEntry(list: MutableList<TargetConfig>, message: String, success: Boolean, status: String, path: FileEntry3? = null) {
    // Once the log holds MESSAGE_LOG_LIMIT entries, a success is dropped outright and a failure
    // only gets in by evicting a success.
    if (list.size >= MESSAGE_LOG_LIMIT) {
      if (success) return
      var replaceIndex: Int = -1
      run {
        val iter: ListIterator<TargetConfig> = list.listIterator(list.size)
        while (iter.hasPrevious()) {
          val entry: TargetConfig = iter.previous()
          if (entry.success) {
            // After previous(), nextIndex() is the index of the element just returned, so this is
            // the position of the newest success.
            replaceIndex = iter.nextIndex()
            break
          }
        }
      }
      // With no success left to evict, the failure is dropped and the log stays at the limit.
      if (replaceIndex < 0) return
      list.removeAt(replaceIndex)
    }
    list.add(TargetConfig(message, success, SharedUtils2.redactCredentials(status), path))
  }

  public companion object {
    private const val MESSAGE_LOG_LIMIT: Int = 200
    private const val ERROR_LIST_LIMIT: Int = 10000

    // Records the outcome of one planned action while holding the lock and publishes the progress counter.
    public suspend fun processEntries(
      lock: LockHandle,
      errorCount: Counter,
      errorDetails: MutableList<SyncFailureItem>,
      transferredFiles: Counter,
      byteCount: DownloadState,
      copiedFiles: Counter,
      skippedFiles: Counter,
      renamedFiles: Counter,
      movedFiles: Counter,
      messageLog: MutableList<TargetConfig>,
      item: DownloadScheduler,
      onProgress: SyncRunDetailTarget?,
      actionCount: Counter,
      compute: CacheEntry,
      removableMessages: Set<String>,
      entry: PlannedAction,
      file: Throwable? = null,
      error: String? = null
    ): Boolean {
      // Taken before the try so the finally block only unlocks a lock that was actually acquired.
      lock.lock()
      try {
        if (file != null) {
          errorCount.value++
          val reason: String = SharedUtils2.redactCredentials(file.message ?: LocalizedStrings.errorFallback())
          // Only the first ERROR_LIST_LIMIT failures are kept in detail, while errorCount still
          // counts every failure.
          if (errorDetails.size < ERROR_LIST_LIMIT) {
            // The flag marks failures that happened while creating a directory.
            errorDetails.add(SyncFailureItem(entry.relativePath, reason, entry.action == ActionType.CreateDirectory))
          }
        } else {
          val action: ActionType = entry.action
          val entryFile: FileEntry3? = entry.file
          when (action.ordinal) {
            0 -> skippedFiles.value++
            1 -> {
              transferredFiles.value++
              byteCount.bytes += if (entryFile != null && entryFile.size >= 0L) entryFile.size else 0L
            }
            2 -> {
              copiedFiles.value++
              byteCount.bytes += if (entryFile != null && entryFile.size >= 0L) entryFile.size else 0L
            }
            3 -> renamedFiles.value++
            4 -> movedFiles.value++
            else -> throw UnexpectedCaseException()
          }
          // Unchanged entries update the counters but never reach the message log.
          if (action != ActionType.Unchanged) {
            // addLimitedEntry drops successes when the log is full, so a non-skip result first
            // frees a slot held by a replaceable message. If none is found, this entry is lost.
            if (messageLog.size == MESSAGE_LOG_LIMIT && action != ActionType.Skip) {
              // Make room by dropping the newest entry whose message may be replaced
              val index: Int = messageLog.indexOfLast { it.message in removableMessages }
              if (index >= 0) messageLog.removeAt(index)
            }
            // A caller-supplied error text takes precedence over the generic skip-reason text.
            val entryStatus: String = if (action == ActionType.Skip) {
              error ?: when (entry.skipReason.ordinal) {
                0 -> LocalizedStrings.skipReasonStatus()
                1 -> LocalizedStrings.skipReasonAltStatus()
                2 -> LocalizedStrings.skipReasonOtherStatus()
                else -> throw UnexpectedCaseException()
              }
            } else {
              LocalizedStrings.completedStatus()
            }
            item.addLimitedEntry(messageLog, entry.path, true, entryStatus, entryFile)
          }
        }
        if (onProgress != null) {
          // Success depends only on the throwable, so an entry reported with just an error string
          // still counts as successful.
          val success: Boolean = file == null
          val text: String = when {
            file != null -> SharedUtils2.redactCredentials(file.message ?: LocalizedStrings.errorFallback())
            error != null -> error
            entry.action == ActionType.Skip -> when (entry.skipReason.ordinal) {
              0 -> LocalizedStrings.skipReasonStatus()
              1 -> LocalizedStrings.skipReasonAltStatus()
              2 -> LocalizedStrings.skipReasonOtherStatus()
              else -> throw UnexpectedCaseException()
            }
            else -> LocalizedStrings.completedStatus()
          }
          onProgress.report(entry, success, text)
        }
        // Counts every processed entry, failed ones included, so the published progress reaches
        // the total planned.
        actionCount.value++
        return item.taskManager().putRuntimeField(compute, "progressCur", actionCount.value.toString())
      } finally {
        lock.unlock(null)
      }
    }

    /**
     * Returns null when no session sink is set.
     */
    public fun getPreferences(): SyncRepository2? {
      val sink: SessionSink? = SessionHelper.sink
      return if (sink != null)
        (sink.registry.root as KoinHolder).resolve(SyncRepository2::class) as SyncRepository2?
      else
        null
    }

    public fun normalizePath(s: String): String {
      var trimmed: String = s.trim()
      // A blank or whitespace-only path becomes the root separator, so "  " turns into "/" on
      // Unix.
      if (trimmed.isBlank()) {
        trimmed = File.separator
      }

      return trimmed
    }

    public fun buildFileInfo(task: SyncTask): FileEntry3 {
      val sourcePath: String = task.sourcePath
      val info: FileEntry3 = FileEntry3.fromPath(sourcePath).copy(
        location = SharedUtils2.storageLocationOf(task.sourceType),
        locationRef = task.sourceRef,
        storageReference = task.sourceStorageReference
      )

      // Reuse the storage reference of the matching source file, if there is one
      for (item in AppHelpers.updateSourceReferences(task)) {
        // The first non-directory entry with exactly the source path supplies the reference.
        // Otherwise the task's own reference is kept.
        if (!item.isDirectory && item.path == sourcePath) {
          return info.copy(storageReference = item.storageReference)
        }
      }

      return info
    }

    public fun buildErrorMessage(storageType: StorageType, error: Throwable?): String? {
      val storageLabel: String = when (storageType.ordinal) {
        0 -> LocalizedStrings.storageLabelPrimary()
        1 -> LocalizedStrings.storageLabelSecondary()
        2 -> {
          // A missing table for the current language falls back to the default label.
          val table: StringTable? = LocalizedStrings.tables[Locales.currentLanguage()]
          if (table != null) {
            (if (table.variant == 0) StringTable.storageLabelDefault else StringTable.storageLabelVariant)
              ?: StringTable.storageLabelDefault
          } else {
            StringTable.storageLabelDefault
          }
        }
        else -> {
          // Any other storage type yields no message.
          Unreachable.fail()
          return null
        }
      }

      val detail: String = SharedUtils2.redactCredentials(error?.message).trim()
      // Without a usable error detail, the message names only the storage.
      if (detail.isBlank()) {
        val template: MessageTemplate = LocalizedStrings.tables[Locales.currentLanguage()]?.errorTemplate()
          ?: StringTable.errorTemplateDefault
        return MessageFormatter.format(arrayOf(storageLabel), template.pattern)
      }

      val table: StringTable? = LocalizedStrings.tables[Locales.currentLanguage()]
      val detailTemplate: DetailTemplate = if (table != null) {
        (if (table.variant == 0) StringTable.errorDetailTemplateDefault else StringTable.errorDetailTemplateVariant)
          ?: StringTable.errorDetailTemplateDefault
      } else {
        StringTable.errorDetailTemplateDefault
      }
      return MessageFormatter.format(arrayOf(storageLabel, detail), detailTemplate.pattern)
    }

    public fun toFileMetadata(task: SyncTask): FileEntry3 {
      return FileEntry3.fromPath(task.targetPath).copy(
        location = SharedUtils2.storageLocationOf(task.targetType),
        locationRef = task.targetRef,
        storageReference = task.targetStorageReference
      )
    }

    public fun createCopyRequest(task: SyncTask): CacheEntry {
      val params: Map<String, String> = Collections.singletonMap("path", task.sourcePath)
      return CacheEntry(
        JobId.Copy,
        0L,
        params,
        SharedUtils2.storageLocationOf(task.sourceType),
        task.sourceRef
      )
    }
  }
}
