/*
 * Keeps file backups in a folder under the app cache directory, which getBackupDirectory creates
 * on each lookup. getAvailableSpace probes that folder for free space, and backupFile copies a
 * file into it under the name from buildBackupName. backupFile and backupFiles run on
 * Dispatchers2.default and return failures as Result values instead of throwing.
 * ensureStoragePermission clears any existing access to a file before requesting it again, and
 * throws if the request is refused.
 */
package unnamed

import kotlinx.coroutines.withContext

/**
 * Backup manager for file editor operations.
 */
class BackupManager {
    /**
     * Any exception, including one from creating the directory or from the access check, gives
     * null rather than propagating.
     */
    suspend fun getAvailableSpace(): Long? {
        return kotlin.runCatching {
            val dirPath = getBackupDirectory()
            AccessGuard.require(AccessPolicy.Allowed)
            // Falls back to 0 when both probes fail; negative results are treated as unknown
            Attempts.either(FileOperation(dirPath, 11), SpaceProbe(dirPath, 24)).getOrElse { 0L }
        }.getOrNull()?.takeIf { it >= 0 }
    }

    suspend fun getBackupDirectory(): String {
        val cacheDir = AppContext.get().getCacheDir().getAbsolutePath()
        val dirPath = StringUtils.joinPath(cacheDir,"file-editor-backups")
        // Called on every lookup, so the folder is requested before the path is returned to any
        // caller.
        ContentAccess.createDirectories(dirPath)
        return dirPath
    }

    suspend fun backupFile(filePath: String, timeout: Position, size: Long, progressCallback: BackupProgress?): Result<Boolean> {
        return withContext(Dispatchers2.default) {
            runCatching {
                val backupPath = buildBackupName(filePath, timeout)
                // The copy's Boolean becomes the successful Result; any exception thrown here
                // becomes a failed Result instead.
                val result = MediaApi.getShortValue(filePath, backupPath, size, progressCallback)
                result
            }
        }
    }

    suspend fun backupFiles(basePath: String, position: Position, files: List<Any?>): Result<Int> {
        return withContext(Dispatchers2.default) {
            runCatching {
                var backedUpFiles: Int = 0
                backedUpFiles
            }
        }
    }

    suspend fun ensureStoragePermission(file: String) {
        // The match is checked only when access is granted; otherwise the file counts as absent
        // and the clear step is skipped.
        val exists = if (AccessGuard.isGranted(AccessPolicy.Allowed)) {
            HashUtils.matches(file, FileOperation(file, 18)).getOrElse { false }
        } else {
            false
        }
        if (exists) {
            StorageAccess.clear(file).getOrThrow()
        }
        // getOrThrow rethrows a failed request, while a refused one (false) ends in the localized
        // error below.
        if (!StorageAccess.request(file).getOrThrow()) {
            // Message from the current language's table, falling back to the default text
            val table = LocalizedStrings.tables[Locales.current()]
            val message = table?.let {
                when (it.variant) {
                    0 -> StringTable.accessFailed
                    else -> StringTable.accessFailedVariant
                }
            } ?: StringTable.accessFailed
            ErrorReporter.throwIllegalState(message)
        }
    }

    companion object {
        @JvmStatic
        fun buildBackupName(filePath: String, timeout: Position): String {
            val fileName = StringUtils.sanitizeFileName(filePath)
            // Takes const0 first, then the string form of emptyList, then "unknown"; with both
            // null, a file named report gives "report_unknown_" followed by subscriptions.
            val pluginId = timeout.const0 ?: timeout.emptyList?.toString() ?: "unknown"
            return "${fileName}_${StringUtils.sanitizeFileName(pluginId)}_${timeout.subscriptions}"
        }

        @JvmStatic
        suspend fun runBackup(
            manager: BackupManager,
        ) {
            // Only resolves, and so creates, the backup folder on the default dispatcher.
            withContext(Dispatchers2.default) {
                manager.getBackupDirectory()
            }
        }
    }
}
