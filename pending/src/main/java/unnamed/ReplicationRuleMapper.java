/*
 * Converts a SyncTask into a McpSyncTaskDto, copying its fields, lowercasing its enums and
 * deriving a status string from DownloadScheduler state. The scheduler given to the constructor
 * supplies shouldProcess, the preview rule, pending conditions and cleanup counts.
 */
package unnamed;

import java.util.Locale;

public final class ReplicationRuleMapper {

  public final DownloadScheduler store;

  public ReplicationRuleMapper(DownloadScheduler downloadScheduler) {
    this.store = downloadScheduler;
  }

  public final McpSyncTaskDto toSnapshot(SyncTask syncTask) {
    DownloadScheduler downloadScheduler = this.store;
    boolean shouldProcess = downloadScheduler.shouldProcess(syncTask);
    long taskId = syncTask.id;
    // Status stays "none" unless shouldProcess is true. After that, the checks run in priority
    // order: preview_required first, then waiting_conditions, then pending_deletions.
    String status = "none";
    if (shouldProcess) {
      if (SyncPreviewRules.requiresPreview(downloadScheduler, syncTask)) {
        status = "preview_required";
      } else if (downloadScheduler.getProgressTracker().pendingConditions.containsKey(taskId)) {
        status = "waiting_conditions";
      } else {
        CleanupProgress cleanup = (CleanupProgress) downloadScheduler.cleanupIds.get(taskId);
        // A task with no cleanup entry counts as 0 deletions. For example, an entry with
        // pendingDeletionCount 3 yields "pending_deletions", while a missing entry leaves "none".
        if ((cleanup != null ? cleanup.pendingDeletionCount : 0L) > 0L) {
          status = "pending_deletions";
        }
      }
    }
    long id = syncTask.id;
    String name = syncTask.name;
    boolean enabled = syncTask.enabled;
    // Locale.ROOT keeps the lowercased enum names the same whatever the default locale is.
    Locale locale = Locale.ROOT;
    String sourceType = syncTask.sourceType.name().toLowerCase(locale);
    String sourceRef = syncTask.sourceRef;
    String sourcePath = syncTask.sourcePath;
    String targetType = syncTask.targetType.name().toLowerCase(locale);
    String targetRef = syncTask.targetRef;
    String targetPath = syncTask.targetPath;
    String lastStatus = syncTask.lastStatus.name().toLowerCase(locale);
    long lastRunAt = syncTask.lastRunAt;
    long nextRunAt = syncTask.nextRunAt;
    String ownerDeviceName = syncTask.ownerDeviceName;
    int ordinal = syncTask.mode.ordinal();
    String mode;
    // Ordinals 0 to 3 map to update, mirror, backup_then_clean and bidirectional. Any other
    // ordinal calls Branches.unmatched and makes the method return null.
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal != 2) {
          if (ordinal != 3) {
            Branches.unmatched();
            return null;
          }
          mode = "bidirectional";
        } else {
          mode = "backup_then_clean";
        }
      } else {
        mode = "mirror";
      }
    } else {
      mode = "update";
    }
    return new McpSyncTaskDto(
        id,
        name,
        enabled,
        sourceType,
        sourceRef,
        sourcePath,
        targetType,
        targetRef,
        targetPath,
        lastStatus,
        lastRunAt,
        nextRunAt,
        shouldProcess,
        ownerDeviceName,
        mode,
        status);
  }
}
