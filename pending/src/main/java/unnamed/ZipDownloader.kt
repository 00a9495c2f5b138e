/*
 * Turns device files and folders into ZIP download tasks and works out the entry layout for such
 * archives. downloadAsZip builds a Copy CacheEntry, registers it with the TaskManager and
 * schedules an ApiCallCoroutine. That coroutine holds this downloader, the entry, the file and the
 * destination. zipFolder and zipBatch both resolve the device through findCachedEntry and post a
 * localized status. They then list directory trees through the CoroutineFetcher while reporting
 * progress, and map entries to archive paths with the companion helpers. Both return their listing
 * outcome as a Result.
 */
package unnamed

/**
 * Creates and runs ZIP download tasks for files and folders on device sources.
 */
class ZipDownloader(
    val coreInstance: TaskManager,
    val deviceCache: CaseDispatcher,
    val fileFetcherFactory: CoroutineFetcher,
    val jsonClient: FileStore,
    val serviceProviderManager: CaseDispatcher
) {
    /**
     * The task parameters carry the source path and the archive name from zipFileName; destination
     * is not put in them and is handed only to the coroutine.
     */
    fun downloadAsZip(file: FileSimpleInfo, destination: String) {
        val path = file.path
        val name = zipFileName(file)
        val items = arrayOf(kotlin.Pair("path", path), kotlin.Pair("__webrtc_browser_zip_dest", name))
        val parameters = mapOf(*items)
        val newAsset = CacheEntry(
            jobId = JobId.Copy,
            parameters = parameters,
            protocol = file.protocol,
            protocolId = file.protocolId
        )
        // Registration comes before scheduling, and both calls receive the same entry instance.
        coreInstance.addTask(newAsset)
        coreInstance.scheduleEnqueue(newAsset, ApiCallCoroutine(this, newAsset, file, destination))
    }

    /**
     * Lists the folder tree of [file] for [task]; every error ends in a failed [Result].
     */
    suspend fun zipFolder(task: CacheEntry, file: FileSimpleInfo): Result<Boolean> {
        // Null here covers a non-Device protocol, a blank protocolId, an unknown id, or a device
        // without a file client.
        val signaler = findCachedEntry(file)
            ?: return Result.failure(DeviceUnavailableException(LocalizedStrings.deviceNotFound()))
        if (signaler.fileClient == null) {
            return Result.failure(
                DeviceUnavailableException(
                    LocalizedStrings.byLanguage[AppLocale.current()]?.clientUnavailable()
                        ?: ErrorMessages.CLIENT_UNAVAILABLE
                )
            )
        }
        return try {
            // The status depends on the current locale's variant: 0 picks PREPARING_FOLDER_ZIP,
            // any other value picks the ALT message, and a locale with no entry falls back to
            // PREPARING_FOLDER_ZIP.
            val status = LocalizedStrings.byLanguage[AppLocale.current()]?.let {
                when (it.variant) {
                    0 -> ErrorMessages.PREPARING_FOLDER_ZIP
                    else -> ErrorMessages.PREPARING_FOLDER_ZIP_ALT
                }
            } ?: ErrorMessages.PREPARING_FOLDER_ZIP
            // The status is keyed by the folder's path; zipBatch uses the fixed key
            // "downloads.zip" instead.
            coreInstance.putField(task, file.path, status)

            val progress = IntUtils.progressReporter(coreInstance, task)
            // Each count from the lister is forwarded unchanged to the progress reporter.
            val files = fileFetcherFactory.listTree(file, task) { progress(it) }
            jsonClient.checkpoint(task)

            val sepChar = signaler.pathSeparator
            // A blank device separator defaults to "/".
            val separator = if (sepChar.isBlank()) "/" else sepChar

            // Directories and plain files are split and then sorted with different comparators.
            val dirs = files.filter { it.isDirectory }.sortedWith(
                compareBy(ElementComparatorTertiary(7))
            )
            val flatFiles = files.filter { !it.isDirectory }.sortedWith(
                compareBy(ElementComparatorTertiary(8))
            )

            val localZipName = zipFileName(file)
            // With a blank name, the root falls back to the archive name without ".zip". For
            // example, a path "docs/report" gives "report.zip" and so the root "report".
            val rootName = if (file.name.isBlank()) localZipName.removeSuffix(".zip") else file.name

            val totalDirs = dirs.size
            val totalFiles = flatFiles.size

            // No archive response is produced here; the task ends with a failure result.
            ResponseChecks.verify(null)
            Result.failure(
                IllegalStateException(
                    LocalizedStrings.byLanguage[AppLocale.current()]?.zipFailed() ?: ErrorMessages.ZIP_FAILED
                )
            )
        } catch (e: Throwable) {
            // Any Throwable from the steps above, such as one from listing or putField, is
            // returned as a failed Result instead of being thrown.
            Result.failure(e)
        }
    }

    /**
     * Lists the trees of all roots in [batch] for [taskEntry]; every error ends in a failed [Result].
     */
    suspend fun zipBatch(taskEntry: CacheEntry, batch: MultiZipPlan): Result<Boolean> {
        val entries = batch.roots
        // An empty plan succeeds at once, before any device lookup.
        if (entries.isEmpty()) return Result.success(true)

        // The device is resolved from the first root's source alone, and its separator is then
        // used for every root.
        val signaler = findCachedEntry(entries.first().source)
            ?: return Result.failure(DeviceUnavailableException(LocalizedStrings.deviceNotFound()))
        if (signaler.fileClient == null) {
            return Result.failure(
                DeviceUnavailableException(
                    LocalizedStrings.byLanguage[AppLocale.current()]?.clientUnavailable()
                        ?: ErrorMessages.CLIENT_UNAVAILABLE
                )
            )
        }

        return try {
            val status = LocalizedStrings.byLanguage[AppLocale.current()]?.let {
                when (it.variant) {
                    0 -> ErrorMessages.PREPARING_BATCH_ZIP
                    else -> ErrorMessages.PREPARING_BATCH_ZIP_ALT
                }
            } ?: ErrorMessages.PREPARING_BATCH_ZIP
            coreInstance.putField(taskEntry, "downloads.zip", status)

            val sepChar = signaler.pathSeparator
            val separator = if (sepChar.isBlank()) "/" else sepChar

            val directoryTrees = mutableMapOf<String, List<FileSimpleInfo>>()
            var planned = 0
            val progress = IntUtils.progressReporter(coreInstance, taskEntry)
            // This first pass lists every folder root and counts planned entries: a folder counts
            // its tree size plus one, and a file counts one. With a folder of 4 items followed by
            // a file, planned becomes 5 and then 6. The listing callback adds planned, so progress
            // keeps rising across roots.
            for (batchEntry in entries) {
                jsonClient.checkpoint(taskEntry)
                val root = batchEntry.source
                if (root.isDirectory) {
                    val res = fileFetcherFactory.listTree(root, taskEntry) { progress(planned + it) }
                    directoryTrees[root.path] = res
                    planned += res.size + 1
                } else {
                    IntUtils.updateProgress(coreInstance, taskEntry, ++planned, ProgressStep.of(1))
                }
            }
            jsonClient.checkpoint(taskEntry)

            val dirEntries = ArrayList<String>()
            val fileEntries = ArrayList<Any>()
            // This second pass builds archive paths, each prefixed by the root's zipRootName; each
            // folder root also gets its own directory entry.
            for (batchEntry in entries) {
                val localZipName = batchEntry.zipRootName
                val rootFile = batchEntry.source
                if (rootFile.isDirectory) {
                    dirEntries.add(localZipName)
                    val dirs = directoryTrees[rootFile.path].orEmpty()
                        .filter { it.isDirectory }
                        .sortedWith(compareBy(ElementComparatorTertiary(9)))
                    val files = directoryTrees[rootFile.path].orEmpty()
                        .filter { !it.isDirectory }
                        .sortedWith(compareBy(ElementComparatorTertiary(10)))

                    for (dir in dirs) {
                        val relativePath = ZipDownloader.resolveEntryPath(rootFile, dir, separator)
                        // A blank relative path means the entry is the root folder itself, which
                        // was already added above.
                        if (relativePath.isBlank()) continue
                        dirEntries.add("$localZipName/$relativePath")
                    }

                    for (file in files) {
                        val relativePath = ZipDownloader.resolveEntryPath(rootFile, file, separator)
                            .ifBlank { file.name }
                        fileEntries.add(EntryPairs.of(file, "$localZipName/$relativePath"))
                    }
                } else {
                    // A plain file root sits at the top level of the archive under its
                    // zipRootName.
                    fileEntries.add(EntryPairs.of(rootFile, localZipName))
                }
            }

            val totalDirs = dirEntries.size
            val totalFiles = fileEntries.size

            // No archive response is produced here; the task ends with a failure result.
            ResponseChecks.verify(null)
            Result.failure(
                IllegalStateException(
                    LocalizedStrings.byLanguage[AppLocale.current()]?.zipFailed() ?: ErrorMessages.ZIP_FAILED
                )
            )
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Resolves a Device-protocol file to its cached DeviceInfo by protocolId. The lookup result is
     * cast, and a device with no file client counts as not found.
     */
    fun findCachedEntry(file: FileSimpleInfo): DeviceInfo? {
        return when (file.protocol) {
            SourceType.Device -> file.protocolId.takeIf { !it.isBlank() }
                ?.let { (deviceCache.lookup(it) as DeviceInfo?) }
                ?.takeIf { it.fileClient != null }

            else -> null
        }
    }

    companion object {
        /** Archive name for [file]: its name, or else the last path segment, with a `.zip` suffix. */
        @JvmStatic
        fun zipFileName(file: FileSimpleInfo): String {
            val base = file.name.ifBlank {
                // Both separators become a backslash before the last segment is taken, so "a/b/c"
                // yields "c". A path with nothing after its last separator gives "download".
                file.path.replace('/', '\\').substringAfterLast('/').substringAfterLast('\\')
                    .ifBlank { "download" }
            }
            // The suffix check ignores case, so "Data.ZIP" is kept as it is while "data" becomes
            // "data.zip".
            return if (base.endsWith(".zip", ignoreCase = true)) base else "$base.zip"
        }

        /**
         * Path of [entry] relative to the folder [file], with `/` separators.
         * Falls back to [entry]'s name when it does not lie under the folder.
         */
        @JvmStatic
        fun resolveEntryPath(file: FileSimpleInfo, entry: FileSimpleInfo, separator: String): String {
            val folderSeparator = if (separator.isBlank()) "/" else separator
            val normalizedFolder = file.path.replace('/', '\\')
            val normalizedFull = entry.path.replace('/', '\\')

            // A trailing separator is forced onto the folder so that a sibling such as "/a/dirX/f"
            // does not match the folder "/a/dir". For example, folder "/root/dir", entry
            // "/root/dir/sub/x.txt" and separator "/" give the prefix "\root\dir\" and the result
            // "sub/x.txt".
            val absFolder = folderSeparator.replace('/', '\\').let { if (normalizedFolder.endsWith(it)) normalizedFolder else normalizedFolder + it }
            // An entry equal to the folder yields an empty path, and an entry outside the folder
            // yields just its name.
            val relativePath = if (normalizedFolder == normalizedFull) ""
            else if (normalizedFull.startsWith(absFolder)) normalizedFull.substring(absFolder.length)
            else entry.name
            return relativePath.replace('\\', '/').trim('/')
        }
    }
}
