package unnamed

/**
 * Step for a stored file: after [prepare], checks the current info of [versions]; when
 * that check gives `true`, replaces the previous info with a local copy of the base info.
 * When the replacement gives `true`, the session id is added to [updatedIds] and the
 * service refreshes.
 */
fun syncFileStep(
    prepare: suspend () -> Unit,
    service: FileSyncService,
    versions: FileVersions,
    updatedIds: MutableList<Long>,
): suspend (SyncSession, StoredFile) -> Result<Boolean> = step@{ session, file ->
    val remoteId = file.remoteId ?: return@step Result.success(false)
    // This runs only for files that have a remote id.
    prepare()
    val checked = service.check(session, versions.current)
    // A failed check is treated as false and returned unchanged, so nothing is replaced.
    if (!checked.getOrDefault(false)) return@step checked
    val updated = versions.base.copy(
        remoteId = remoteId,
        remotePath = file.remotePath ?: "",
        size = file.size,
        origin = FileOrigin.Local,
        checksum = "",
    )
    val replaced = service.store.replace(session, updated, versions.previous)
    // Only a successful true records the session id and triggers a refresh.
    if (replaced.getOrDefault(false)) {
        updatedIds.add(session.id)
        service.refresher.refresh()
    }
    replaced
}
