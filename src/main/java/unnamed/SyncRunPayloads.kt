@file:JvmName("SyncRunPayloads")

package unnamed

internal fun Map<String, Any?>.parseSyncRunPayload(): SyncRunPayload? {
    if (this["notification_kind"] != "SyncRun") return null
    val syncTaskId = (this["sync_task_id"] as String?)
        ?.let(String::toLongOrNull)
        ?.takeIf { it > 0 }
        ?: return null
    val syncRunId = (this["sync_run_id"] as String?)
        ?.let(String::toLongOrNull)
        ?.takeIf { it >= 0 }
        ?: return null
    // Rejects payloads whose request_id is not the "SyncRun:<taskId>" key that
    // postSyncNotification posts under.
    if (this["request_id"] != "SyncRun:$syncTaskId") return null
    val event = SyncEvent.entries.firstOrNull { it.name == this["sync_event"] }
    // Run id 0 is accepted only for PreviewRequired, because postSyncNotification writes 0 only
    // when there is no run. An unknown sync_event name gives null.
    if (event == SyncEvent.PreviewRequired || syncRunId != 0L) {
        return SyncRunPayload(syncTaskId, syncRunId, event ?: return null)
    }
    return null
}
