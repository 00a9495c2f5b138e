package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

internal open class CrossEndpointCopy(
    private val name: String,
    private val separator: String,
    private val protocolLabel: String,
    private val endpoint: String,
    private val errorCallback: String,
    private val successMessage: String,
    private val priority: Boolean,
    private val requestsPerMinuteParams: RequestParams,
    private val policy: KSerializer3,
) : ContentPath(), ProgressTask {

    /**
     * This endpoint always reports resume support.
     */
    override val supportsResume: Boolean
        get() = true

    companion object {
        // Maps one copied source entry onto its target path, reports the pair and keeps the count,
        // the first source path and the first status message.
        fun recordCopiedEntry(
            sourceRoot: String,
            sourceSeparator: String,
            targetDir: FileSimpleInfo,
            targetBase: String,
            copy: CrossEndpointCopy,
            targetEntries: List<FileSimpleInfo>,
            sourceDir: FileSimpleInfo,
            copiedCount: Ref.IntRef,
            firstSourcePath: Ref.ObjectRef<String?>,
            firstMessage: Ref.ObjectRef<String?>,
            cacheEntry: CacheEntry,
            sourcePath: String,
            message: String,
            isDirectory: Boolean,
        ) {
            // A blank message is replaced by the default, so the first message recorded is never
            // blank.
            val statusMessage = if (message.isBlank()) LocalizedStrings.defaultMessage() else message
            // Strip the root, then one leading separator. For example, root "/src", separator "/"
            // and path "/src/a/b" give "a/b".
            val relativePath = sourcePath.removePrefix(sourceRoot).removePrefix(sourceSeparator)
            // A blank relative path means the entry is the source root itself, so it maps onto the
            // target directory path.
            val targetPath = if (relativePath.isBlank()) {
                targetDir.path
            } else {
                val separator = copy.separator
                // A trailing separator on the base is dropped before joining, so no doubled
                // separator appears. The source separators are rewritten to this endpoint's
                // separator. For example, base "/dst/", "/" and "a/b" give "/dst/a/b".
                targetBase.removeSuffix(separator) + separator + relativePath.replace(sourceSeparator, separator)
            }
            // The `extra` of an already listed target with the same path is carried over. It is
            // null when there is no match.
            val existing = targetEntries.firstOrNull { it.path == targetPath }
            val targetInfo =
                buildFileInfo(targetPath, targetDir.protocol, targetDir.protocolId, isDirectory, existing?.extra)
            val sourceInfo = buildFileInfo(
                sourcePath,
                sourceDir.protocol,
                sourceDir.protocolId,
                isDirectory,
                sourceDir.copy(path = sourcePath).extra,
            )
            reportStatus(copy, cacheEntry, targetInfo, sourceInfo, statusMessage, LocalizedStrings.defaultMessage())
            // The count grows for every entry, but the first path and the first message are only
            // set once, by the first entry reported.
            copiedCount.element++
            if (firstSourcePath.element == null) {
                firstSourcePath.element = sourcePath
            }
            if (firstMessage.element == null) {
                firstMessage.element = statusMessage
            }
        }
    }

    override suspend fun statusType(): Result<StorageCapabilities2> {
        return Result.success(store.capabilities())
    }

    // First: the store can sync and read; second: the store can sync and write.
    override suspend fun status(): Result<Pair<Boolean, Boolean>> {
        val capabilities = store.capabilities()
        return Result.success(
            Pair(
                capabilities.canSync && capabilities.canRead,
                capabilities.canSync && capabilities.canWrite,
            )
        )
    }

    override fun reportErrors(cacheEntry: CacheEntry, callback: String, targetPath: String) {
        val mutableFields = buildMap<String, String> {
            put("protocolLabel", protocolLabel)
            var endpoint = endpoint.trim()
            // SMB appends the share as "endpoint/share". S3 gives "bucket@endpoint", or the bucket
            // alone when the endpoint is blank. A blank share or bucket leaves the endpoint
            // unchanged.
            if (protocolLabel == "SMB") {
                val share = requestsPerMinuteParams.share.value.trim()
                if (share.isNotBlank()) {
                    endpoint = "$endpoint/$share"
                }
            } else if (protocolLabel == "S3") {
                val bucket = requestsPerMinuteParams.bucket.value.trim()
                if (bucket.isNotBlank()) {
                    endpoint = if (endpoint.isBlank()) bucket else "$bucket@$endpoint"
                }
            }
            // Blank values are left out of the map rather than stored as empty fields.
            if (endpoint.isNotBlank()) {
                put("endpoint", endpoint)
            }
            if (callback.isNotBlank()) {
                put("sourcePath", callback)
            }
            if (targetPath.isNotBlank()) {
                put("targetPath", targetPath)
            }
        }
        task.putMetrics(cacheEntry, mutableFields)
    }

    override suspend fun stat(name: String, target: String): Any? = statEntry(this, name, target)

    override fun reportRuntimeMetrics(cacheEntry: CacheEntry, path: String) {
        if (path.isBlank()) return
        task.putRuntimeField(cacheEntry, "path", path)
    }

    override fun reportProgress(cacheEntry: CacheEntry, current: Int, total: Int) {
        // Only the current value is clamped at zero. The total is passed through unchanged.
        task.putMetrics(
            cacheEntry,
            mapOf("progressMax" to total.toString(), "progressCur" to maxOf(0, current).toString())
        )
    }

    override suspend fun move(source: String, end: String, download_id: Long, fragment_id: DispatchFunction): Any? = moveFile(this, source, end, download_id, fragment_id)

    override suspend fun download(name: String, file: String): Any? = writeFile(this, name, file)

    override suspend fun downloadSync(downloadId: Long, fileId: SuspendBiFunction, source: ItemPath, fileName: String): Result<Unit> {
        try {
            val target = ContentAccess.getMetadata(fileName).getOrThrow()
            val secureDownloader = DownloadState()
            val api = store
            val connection = toInfo()
            val onProgress = source
            val size = target.size
            val onFragment =
                ResourceFetchContinuation(secureDownloader, target, fileName, null)
            val resumeResult = FileUploadGuard.upload(
                api,
                connection,
                onProgress,
                size,
                target,
                fileId,
                onFragment,
            )
            // A non-null result means the resumable path handled the transfer. Only a null result
            // falls back to a full byte transfer.
            if (resumeResult != null) return resumeResult
            return store.transferBytes(target.size, fileId, source, fileName)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            return Result.failure(exception)
        }
    }

    override suspend fun upload(item: ItemPath): Any? = deleteFile(this, item)

    override suspend fun uploadSync(
        cacheEntry: CacheEntry,
        entry: FileSimpleInfo,
        target: FileSimpleInfo,
        item: Transformer,
        task: SuspendBiFunction,
    ): Result<Unit> {
        val metadata = ContentAccess.getMetadata(entry.path)
        metadata.exceptionOrNull()?.let { return Result.failure(it) }
        val localFileInfo = metadata.getOrThrow()
            .copy(protocol = entry.protocol, protocolId = entry.protocolId, extra = entry.extra)
        val mutateFragment: ContentFunction2 =
            TransferLambda(item, entry, null)
        val resumeResult = uploadContent(
            cacheEntry,
            localFileInfo,
            target,
            item,
            mutateFragment,
            task,
        )
        // A non-null staged result ends the upload, and the target is only resolved for a direct
        // transfer.
        if (resumeResult != null) return resumeResult
        val onProgress = store
        val resumePath = entry.path
        val resolved = ItemResolver.default.delegate.resolve(toInfo(), target.toReference())
        resolved.exceptionOrNull()?.let { return Result.failure(it) }
        return onProgress.transferBytes(
            localFileInfo.size,
            task,
            resolved.getOrThrow(),
            resumePath,
        )
    }

    override suspend fun uploadContent(
        cacheEntry: CacheEntry,
        sourceEntry: FileSimpleInfo,
        targetEntry: FileSimpleInfo,
        item: Transformer,
        onFragment: ContentFunction2,
        task: SuspendBiFunction,
    ): Result<Unit>? {
        // Without write capability the call fails before any error lookup or staging.
        if (!store.capabilities().canWrite) {
            return accessDenied()
        }
        val cause = findError(targetEntry.toReference(), true)
        if (cause != null) return Result.failure(cause)
        return MiscUtils2.stageUpload(
            cacheEntry,
            this.task,
            store,
            toInfo(),
            sourceEntry,
            targetEntry,
            tag,
            item,
            onFragment,
            task,
        )
    }

    override suspend fun uploadSync(uploadId: ItemPath, task: NodeRecord, resumePath: Boolean): Result<Unit> {
        val item = checkError(uploadId)
        if (item != null) return Result.failure(item)
        return store.completeUpload(uploadId, task, resumePath)
    }

    override suspend fun complete(packageId: Long, file: UploadPackage): Result<Unit> = runCatching {
        // The package is refreshed first so the pending upload checked below is current.
        file.refresh()
        val pendingFile = file.pendingUpload ?: error(LocalizedStrings.finishScheduled30())
        // The pending upload must belong to this endpoint's tag and the current session owner. Any
        // failed check becomes a failure result through runCatching.
        check(pendingFile.tag == tag && pendingFile.ownerId == LazyHolder.sessions.value.ownerId()) { LocalizedStrings.finishScheduled30() }

        val session = LazyHolder.sessions.value.find(packageId, pendingFile) ?: error(LocalizedStrings.finishScheduled30())
        val completed = store.finalizeSession(session).getOrThrow()
        // A session that is still uploading is accepted as well as a completed one.
        check(completed.status == UploadState.COMPLETED || completed.status == UploadState.UPLOADING) { LocalizedStrings.finishScheduled30() }
    }

    override suspend fun applyReadOnly(name: String, flag: Boolean): Any? = setReadOnly(this, name, flag)

    override suspend fun copyEntry(cacheEntry: CacheEntry, entry: FileSimpleInfo, onFragment: ContentFunction2): Any? =
        copyFile(this, cacheEntry, entry, onFragment)

    override suspend fun transfer(entry: FileSimpleInfo, name: String, dispatch: DispatchFunction): Any? =
        beginTransfer(this, entry, name, dispatch)

}
