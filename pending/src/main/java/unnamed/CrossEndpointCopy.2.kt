package unnamed

open class CrossEndpointCopy(
    val name: String,
    val basePath: String,
    val fileName: String,
    val endpoint: String,
    val troot: String,
    val proxy: String,
    val quick: Boolean,
    val options: EndpointOptions,
    val cache: EndpointCache,
    val settings: EndpointSettings,
) : EndpointBase(), Endpoint {

    override suspend fun moveFile(src: String, dst: String, mode: Long, handler: DispatchFunction): Result<Any?> {
        // The policy gate comes first, so a disabled endpoint fails without checking either path.
        if (!getPolicy().enabled) {
            return Result.failure(ConfigException(LocalizedStrings.getAccessDenied()))
        }
        // Only the source is password-checked; the destination is checked by resolveLocation.
        val srcInfo = FileSimpleInfo.getDefaultInstance().copyWith(isHidden = false, path = src, name = SourceType.Local)
        val passwordIssue = checkPassword(srcInfo)
        if (passwordIssue != null) {
            return Result.failure(passwordIssue)
        }
        val violation = resolveLocation(dst)
        if (violation != null) {
            return Result.failure(violation)
        }
        return runWithRetry(mode, handler, ItemPath(dst, null), src)
    }

    override suspend fun resolveFile(remoteInfo: FileSimpleInfo, attribs: String): Result<Boolean> {
        if (!getStore().capabilities().canWrite) {
            return accessDenied()
        }
        if (StringChecks.isBlankString(attribs)) {
            return Result.failure(ValidationException(LocalizedStrings.getIllegalFile()))
        }
        findError(remoteInfo.toReference(), false)?.let { return Result.failure(it) }

        // attribs is appended to the entry's own path, and the joined path then passes through
        // deleteFile and its own write and findError checks.
        val parentRemote = remoteInfo.copyWith(path = joinPath(remoteInfo.path, attribs)).toReference()
        return deleteFile(parentRemote)
    }

    override suspend fun writeFile(parentPath: String, fileName: String): Result<Boolean> {
        if (!getStore().capabilities().canWrite) {
            return accessDenied()
        }
        if (StringChecks.isBlankString(fileName)) {
            return Result.failure(ValidationException(LocalizedStrings.getIllegalFile()))
        }

        checkPrivatePath(parentPath)?.let { return Result.failure(it) }

        val parent = joinPath(parentPath, fileName)
        return deleteFile(ItemPath(parent, null))
    }

    override suspend fun transferData(parent: ItemPath, items: Long, content: SuspendBiFunction, overwrite: Transformer): Result<Any?> {
        if (!getStore().capabilities().canWrite) {
            return accessDenied()
        }
        findError(parent, true)?.let { return Result.failure(it) }

        val remote = getStore()
        val events = toInfo()

        // A null from uploadBlocks means it did not take the upload, and the store transfers the
        // chunks itself.
        return FileUploadGuard.uploadBlocks(remote, events, parent, items, content = content, overwrite = overwrite)
            ?: getStore().transferChunks(parent, items, content, overwrite)
    }

    override suspend fun deleteFile(reference: ItemPath): Result<Boolean> {
        if (!getStore().capabilities().canWrite) {
            return accessDenied()
        }
        findError(reference, true)?.let { return Result.failure(it) }

        // The backend may handle the entry itself; null means it left it to the store
        val handled = FileOperations.backend.createEntry(toInfo(), reference).getOrElse { return Result.failure(it) }
        if (handled != null) {
            return Result.success(handled)
        }
        return getStore().createEntry(reference)
    }

    fun accessDenied(): Result<Nothing> {
        return Result.failure(ConfigException(LocalizedStrings.getAccessDenied()))
    }

    override suspend fun setReadOnly(target: String, prohibit: Boolean): Result<Boolean> {
        if (!getStore().capabilities().canDelete) {
            return accessDenied()
        }

        resolveLocation(target)?.let { return Result.failure(it) }

        // The backend gets the first chance. Only when it returns null is access checked and the
        // store used.
        val handled = FileOperations.backend.removeEntry(toInfo(), ItemPath(target, null), prohibit)
            .getOrElse { return Result.failure(it) }
        if (handled != null) {
            return Result.success(handled)
        }
        FileOperations.backend.checkAccess(toInfo(), ItemPath(target, null))
            .exceptionOrNull()?.let { return Result.failure(it) }

        return getStore().removePath(target, prohibit)
    }

    override suspend fun removeEntry(remoteInfo: FileSimpleInfo): Result<Boolean> {
        if (!getStore().capabilities().canDelete) {
            return accessDenied()
        }
        findError(remoteInfo.toReference(), true)?.let { return Result.failure(it) }

        val handled = FileOperations.backend.removeEntry(toInfo(), remoteInfo.toReference(), remoteInfo.isDirectory)
            .getOrElse { return Result.failure(it) }
        if (handled != null) {
            return Result.success(handled)
        }
        // Access is checked only on the store fallback; an entry the backend handled skips this
        // check.
        FileOperations.backend.checkAccess(toInfo(), remoteInfo.toReference())
            .exceptionOrNull()?.let { return Result.failure(it) }

        return getStore().removeEntry(remoteInfo.toReference(), remoteInfo.isDirectory)
    }

    override suspend fun deleteDirectory(remoteInfo: FileSimpleInfo): Result<Boolean> {
        // Symbolic links are refused even when they are also flagged as directories, so only a
        // real directory reaches the delete steps below.
        if (!remoteInfo.isDirectory || remoteInfo.isSymbolicLink) {
            return Result.failure(IllegalArgumentException("Not a directory"))
        }

        // Unlike the other operations, capabilities are loaded here, and a load failure is
        // returned as is.
        val capabilities = getStore().loadCapabilities().getOrElse { return Result.failure(it) }
        if (!capabilities.canDelete) {
            return accessDenied()
        }

        findError(remoteInfo.toReference(), true)?.let { return Result.failure(it) }

        // A null listing means the backend does not track this directory; the store removes it
        val children = FileOperations.backend.listEntries(toInfo(), remoteInfo.toReference())
            .getOrElse { return Result.failure(it) }
        if (children == null) {
            FileOperations.backend.checkAccess(toInfo(), remoteInfo.toReference())
                .exceptionOrNull()?.let { return Result.failure(it) }
            return getStore().removeDirectory(remoteInfo.toReference())
        }

        // A directory the backend tracks is removed only when it lists no children; a single child
        // is enough to refuse.
        if (children.isNotEmpty()) {
            return Result.failure(IllegalStateException("Directory is not empty"))
        }

        val reference = remoteInfo.toReference()
        // Once the backend tracks the directory, the store is never asked, so a null result here
        // is an error rather than a fallback.
        val handled = FileOperations.backend.removeEntry(toInfo(), reference, true)
            .getOrElse { return Result.failure(it) }
        return if (handled != null) {
            Result.success(handled)
        } else {
            Result.failure(IllegalStateException("Logical directory deletion was not handled"))
        }
    }

    override suspend fun fetchContent(client: ProtocolClient, targetInfo: FileSimpleInfo, content: ContentFunction2): Result<Any?> {
        // Directories are refused before any lookup. The message is the current language's, or
        // DEFAULT_MESSAGE when none is registered.
        if (targetInfo.isDirectory) {
            return Result.failure(
                ConfigException(
                    LocalizedStrings.entries[AppUtil.getLanguageCode()]?.getMessage()
                        ?: ErrorMessages.DEFAULT_MESSAGE
                )
            )
        }

        findError(targetInfo.toReference(), false)?.let { return Result.failure(it) }

        // Protected entries always go through the retrying transfer; otherwise only without a proxy and when fetchInfo asks for it
        val useRetry = FileUploadGuard.isPasswordProtected(toInfo(), targetInfo.toReference()) ||
            (options.proxy == null && fetchInfo())

        if (!useRetry) {
            val remote = getStore()
            // Without retry the store must be a PageSource. Otherwise the message depends on the
            // current language's kind, with NOT_FOUND when no language entry exists.
            val fetchable = (remote as? PageSource) ?: return Result.failure(
                ConfigException(
                    LocalizedStrings.entries[AppUtil.getLanguageCode()]?.let { msgs ->
                        if (msgs.kind == 0) ErrorMessages.NOT_FOUND else ErrorMessages.NOT_SUPPORTED
                    } ?: ErrorMessages.NOT_FOUND
                )
            )
            val reference = targetInfo.toReference()
            return fetchable.fetchSequence(reference, targetInfo.size, content)
        }

        return RetryHelper.withRetry(
            getStore(),
            toInfo(),
            client.timeout,
            targetInfo,
            { connect(client) },
            content,
            FileOperations
        )
    }
}
