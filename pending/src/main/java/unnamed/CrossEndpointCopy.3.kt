package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.ceil

// Suspending operations that open, look up, list, move and copy entries of an endpoint.
// Managed content is consulted first; the remote store is used when it has no answer.
class CrossEndpointCopy(
    val key: String,
    val title: String,
    val sourceRootName: String,
    val destinationRootName: String,
    val rootPath: String,
    val enabled: Boolean,
    val client: RequestParams,
    val service: RequestQueue,
    val serializer: KSerializer3,
) : ContentPath(), ProgressTask {
    override suspend fun beginTransfer(entry: FileEntry3, path: String, handler: DispatchFunction): Result<Any?> {
        if (entry.isLocked) {
            return Result.failure(ConfigException(
                LocalizedStrings.byLanguage[AppUtil.getLanguageCode()]?.lockedMessage()
                    ?: LocalizedStrings.fallback.lockedMessage()))
        }
        return downloadPage(0L, entry, path, handler)
    }

    override suspend fun getEntry(entry: FileEntry3): Result<FileEntry3> {
        findError(entry.toReference(), false)?.let { return Result.failure(it) }
        val cached = ManagedContent.store.lookup(toInfo(), entry)
            .getOrElse { return Result.failure(it) }
        // A managed-store miss on private content fails here and never falls through to the remote
        // store.
        if (cached == null && PrivateContent.isPrivate(toInfo(), entry.toReference())) {
            return Result.failure(PrivateContentMissing())
        }
        if (cached != null) {
            // A cached entry is handed back as a network entry of this endpoint's account.
            return Result.success(cached.copy(origin = EntryOrigin.Network, accountId = accountId()))
        }
        return getStore().getInfo(entry.toReference()).map { toEntry(it) }
    }

    override suspend fun listVisibleFiles(folder: FileEntry3, query: String): Result<List<FileEntry3>> {
        findError(folder.toReference(), false)?.let { return Result.failure(it) }
        val cached = ManagedContent.store.listChildren(toInfo(), folder.toReference())
            .getOrElse { return Result.failure(it) }
        if (cached == null && PrivateContent.isPrivate(toInfo(), folder.toReference())) {
            return Result.failure(PrivateContentMissing())
        }
        val files = if (cached != null) Result.success(cached)
        else getStore().list(folder.toReference(), null, query)
        // Vault metadata entries are dropped whether the listing came from managed content or the
        // remote store.
        return files.map { list ->
            list.filterNot { checkPrivatePath(it.path) != null }
                .map { toEntry(it) }
        }
    }

    override suspend fun resolveAndOpen(path: String): Result<Any?> {
        val entry = resolve(path).getOrElse { return Result.failure(it) }
        return readEntry(entry, null)
    }

    override suspend fun transferBetween(entry: FileEntry3, destination: ItemPath): Result<Boolean> {
        findError(entry.toReference(), true)?.let { return Result.failure(it) }
        findError(destination, true)?.let { return Result.failure(it) }

        // A non-null managed result completes the move. A managed-store failure aborts it.
        ManagedContent.store.move(toInfo(), entry.toReference(), destination)
            .getOrElse { return Result.failure(it) }
            ?.let { return Result.success(it) }

        // This is reached only when the managed store returned null. Both references are
        // invalidated before the remote move, and a failed invalidation stops the move.
        ManagedContent.store.invalidate(toInfo(), entry.toReference())
            .exceptionOrNull()?.let { return Result.failure(it) }
        ManagedContent.store.invalidate(toInfo(), destination)
            .exceptionOrNull()?.let { return Result.failure(it) }

        return getStore().move(entry.toReference(), destination)
    }

    fun checkPrivatePath(path: String): PrivateContentException? {
        // Backslashes become slashes so both separator styles are split alike, and the vault
        // segment matches in any letter case at any depth.
        val segments = path.replace('\\', '/').split('/')
        if (segments.any { it.equals(".teldalor-vault", ignoreCase = true) }) {
            return PrivateContentException(
                "Private content metadata is unavailable through ordinary file operations")
        }
        return null
    }

    // Whole mebibytes, rounded up, at least 1.
    fun megabytesRoundedUp(size: Long): Int {
        // Zero and negative sizes still count as one mebibyte.
        if (size <= 0L) return 1
        // Whole mebibytes, rounded up and capped at Int.MAX_VALUE: 1 byte gives 1, 1048576 gives 1
        // and 1048577 gives 2.
        return ceil(size / 1048576.0).toLong().coerceIn(1L, 2147483647L).toInt()
    }

    override suspend fun copyContent(task: CacheEntry, source: FileEntry3, target: FileEntry3): Result<Boolean> {
        val sourceItem = source.remoteItem
        val account = source.accountId
        findError(source.toReference(), false)?.let { return Result.failure(it) }
        val targetItem = target.remoteItem
        findError(target.toReference(), true)?.let { return Result.failure(it) }
        if (!getStore().getCapabilities().canCopy) return accessDenied()
        if (source.isLocked || target.isLocked) {
            return Result.failure(ConfigException(
                LocalizedStrings.byLanguage[AppUtil.getLanguageCode()]?.lockedCopyMessage()
                    ?: LocalizedStrings.fallback.lockedCopyMessage()))
        }
        // Both entries must be network entries of this endpoint's account.
        if (source.origin != EntryOrigin.Network || target.origin != EntryOrigin.Network ||
            account.isBlank() || account != target.accountId || account != accountId()
        ) {
            return Result.failure(IllegalArgumentException(
                LocalizedStrings.byLanguage[AppUtil.getLanguageCode()]?.crossAccountMessage()
                    ?: LocalizedStrings.fallback.crossAccountMessage()))
        }
        // Copying an item onto itself is refused.
        val sourceId = sourceItem?.id ?: ""
        val targetId = targetItem?.id ?: ""
        // An empty id never counts as a match, so entries without remote items are compared by
        // path.
        if (sourceId.isNotEmpty() && sourceId == targetId ||
            sourceItem == null && targetItem == null && source.path == target.path
        ) {
            return Result.failure(IllegalArgumentException(
                LocalizedStrings.byLanguage[AppUtil.getLanguageCode()]?.sameItemMessage()
                    ?: LocalizedStrings.fallback.sameItemMessage()))
        }
        // The copy runs only if the task starts and has not already been cancelled.
        if (!getTaskManager().start(task.id) || getTaskManager().isCancelled(task.id)) {
            return Result.failure(CancellationException(LocalizedStrings.cancelledMessage()))
        }
        validatePaths(task, source.path, target.path)
        reportPath(task, target.path)
        reportProgress(task, 0, 1)
        getTaskManager().setStatus(task, target.path,
            LocalizedStrings.inProgressMessage())

        checkError(source.toReference())?.let { return Result.failure(it) }
        checkError(target.toReference())?.let { return Result.failure(it) }
        // When fetchInfo() is true, copying needs a verifier on the client.
        if (client.verifier == null && fetchInfo()) {
            return Result.failure(ConfigException("Managed content copy requires verified transfer", 0))
        }

        val result = getStore().copy(source.toReference(), target.toReference())
        // A failure and a false result both fall through to the failure status below.
        if (result.getOrDefault(false)) {
            reportProgress(task, 1, 1)
            getTaskManager().markDone(task, target.path)
            return result
        }
        // A non-blank error message is preferred. Otherwise the localized text is used, falling
        // back to the default table when the language has none.
        val message = result.exceptionOrNull()?.message?.takeUnless { it.isBlank() }
            ?: LocalizedStrings.byLanguage[AppUtil.getLanguageCode()]?.copyFailedMessage()
            ?: LocalizedStrings.fallback.copyFailedMessage()
        getTaskManager().setStatus(task, target.path, message)
        return result
    }
}
