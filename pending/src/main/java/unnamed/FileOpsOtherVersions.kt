package unnamed

import java.io.File
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Paths
import java.nio.file.attribute.BasicFileAttributeView
import java.nio.file.attribute.FileTime
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

/**
 * Holds members of other versions of FileOps that nothing calls; kept out of the build.
 */
class FileOpsOtherVersions {

    /**
     * Despite the name, Local calls mkdirs and reports whether the path is a directory afterwards.
     * Device creates the directory. Network only stats the item.
     */
    suspend fun exists(type: StorageType, endpoint: ContentPath, path: String, info: FileSimpleInfo?): Result<Boolean> {
        val root = getRoot(type, endpoint)
        val resolved = joinPath(path, root)
        return when (type) {
            StorageType.Local -> when {
                !PolicyChecker.isAllowed(AccessPolicy.Allowed) -> PolicyChecker.deny()
                resolved.startsWith("content://") -> StorageDeleteHelper.contentUriUnsupported()
                LocalAccess.isProtectedPath(AccessPolicy.Allowed, resolved) -> StorageDeleteHelper.pathNotAccessible()
                else -> runLocalOperation({ File(resolved).mkdirs() }, { File(resolved).isDirectory })
            }
            StorageType.Device -> {
                val device = endpoint as? DeviceInfo
                    ?: return Result.failure(IllegalStateException(Strings.notDeviceEndpoint()))
                device.fileService.createDirectory(resolved)
            }
            StorageType.Network -> {
                val network = endpoint as? CrossEndpointCopy
                    ?: return Result.failure(IllegalStateException(Strings.notNetworkEndpoint()))
                // The root, or a path that is empty once the root is removed, counts as present
                // without a network call.
                if (isRootPath(resolved, root) || removePrefix(resolved, root).isBlank()) return Result.success(true)
                val item = info?.copyWith(path = resolved) ?: FileSimpleInfo.create(resolved)
                network.statItem(item.toReference())
            }
        }
    }

    // Creates the directory and any missing parents, removing a plain file that is in the way.
    suspend fun collectSelection(type: StorageType, endpointId: String, endpoint: ContentPath, path: String, knownDirectories: MutableSet<String>, resultDirectories: MutableSet<String>, info: FileSimpleInfo?): Result<Boolean> {
        val root = getRoot(type, endpoint)
        val resolved = joinPath(path, root)
        // A blank path has nothing to create and counts as done.
        if (resolved.isBlank()) return Result.success(true)
        if (isRootPath(resolved, root)) {
            knownDirectories.add(resolved)
            resultDirectories.add(resolved)
            return Result.success(true)
        }
        // Paths already confirmed skip the lookup, and resultDirectories still records every
        // directory touched.
        if (knownDirectories.contains(resolved)) {
            resultDirectories.add(resolved)
            return Result.success(true)
        }
        val lookup = resolveEntry(type, endpointId, endpoint, resolved, info)
        if (lookup.isFailure) {
            return Result.failure(lookup.exceptionOrNull() ?: IllegalStateException(Strings.readFailed()))
        }
        val existing = lookup.getOrNull()
        if (existing != null && existing.isDirectory) {
            knownDirectories.add(resolved)
            resultDirectories.add(resolved)
            return Result.success(true)
        }
        // A plain file at the target path must be removed first, or creating the directory there
        // would fail.
        if (existing != null && !existing.isDirectory) {
            val removed = deleteFile(type, endpoint, resolved, false, existing)
            if (removed.getOrNull() != true) {
                return Result.failure(removed.exceptionOrNull() ?: IllegalStateException(Strings.removeFileFailed()))
            }
        }
        val parent = parentPath(resolved, root)
        // At the topmost path, parentPath returns the same value, which ends the recursion.
        if (parent != resolved) {
            val parentResult = collectSelection(type, endpointId, endpoint, parent, knownDirectories, resultDirectories, info)
            if (parentResult.isFailure) return parentResult
        }
        val created = exists(type, endpoint, resolved, info)
        // Only an explicit true counts; a false success is turned into a failure.
        if (created.getOrNull() == true) {
            knownDirectories.add(resolved)
            resultDirectories.add(resolved)
            return created
        }
        return Result.failure(created.exceptionOrNull() ?: IllegalStateException(Strings.createDirectoryFailed()))
    }

    suspend fun openStream(type: StorageType, endpoint: ContentPath, info: FileSimpleInfo?) =
        openEntryStream(sourceTypeOf(type), info, endpoint as? DeviceInfo, endpoint as? CrossEndpointCopy)

    suspend fun deleteFile(type: StorageType, endpoint: ContentPath, path: String, recursive: Boolean, info: FileSimpleInfo?): Result<Boolean> {
        val capabilities = getCapabilities(endpoint)
        // A failure to read capabilities is passed through unchanged instead of being treated as a
        // denial.
        capabilities.exceptionOrNull()?.let { return Result.failure(it) }
        if (!capabilities.getOrThrow().canDelete) {
            return Result.failure(IllegalStateException("Delete is not permitted"))
        }
        return when (type) {
            StorageType.Local -> StorageDeleteHelper.deleteLocal(path)
            StorageType.Device -> {
                val device = endpoint as? DeviceInfo
                    ?: return Result.failure(IllegalStateException(Strings.notDeviceEndpoint()))
                if (recursive) {
                    return device.fileService.deleteRecursive(path)
                }
                val results = device.entryService.delete(listOf(path))
                if (results.isFailure) {
                    return Result.failure(results.exceptionOrNull() ?: IllegalStateException(Strings.deleteFailed()))
                }
                // This uses the first per-path result, with false if that result failed. An empty
                // result list counts as success.
                Result.success(results.getOrThrow().firstOrNull()?.getOrDefault(false) ?: true)
            }
            StorageType.Network -> {
                val network = endpoint as? CrossEndpointCopy
                    ?: return Result.failure(IllegalStateException(Strings.notNetworkEndpoint()))
                val item = info ?: FileSimpleInfo.create(path)
                // The network side gets isDirectory from the recursive flag, not from the stored
                // info.
                network.removeEntry(item.copyWith(path = path, isDirectory = recursive))
            }
        }
    }

    suspend fun moveFile(type: StorageType, endpointId: String, endpoint: ContentPath, source: String, destination: String, sourceInfo: FileSimpleInfo?, destinationInfo: FileSimpleInfo?): Result<Any?> {
        return try {
            val caps = getCapabilities(endpoint).getOrThrow()
            // Device moves also need read access because the source tree is mapped before the move
            // runs.
            check(caps.canWrite && caps.canDelete && (type != StorageType.Device || caps.canRead)) {
                "Move is not permitted"
            }
            when (type) {
                StorageType.Local -> LocalFiles.move(source, destination)
                StorageType.Device -> {
                    val device = endpoint as? DeviceInfo
                        ?: throw IllegalStateException(Strings.notDeviceEndpoint())
                    val root = getRoot(type, endpoint)
                    val resolvedSource = joinPath(source, root)
                    val resolvedDestination = joinPath(destination, root)
                    // The destination must differ from the source and must not sit inside it.
                    // Trailing separators are trimmed and a separator is appended, so a source of
                    // "/a/" gives the prefix "/a/". That rejects "/a/b" but allows
                    // "/ab".
                    require(resolvedSource != resolvedDestination && !resolvedDestination.startsWith(resolvedSource.trimEnd('/', '\\') + "/") && !resolvedDestination.startsWith(resolvedSource.trimEnd('/', '\\') + "\\")) {
                        "Invalid move destination"
                    }
                    runMove(
                        { mapTree(type, endpointId, endpoint, resolvedSource, sourceInfo) },
                        { resolveEntry(type, endpointId, endpoint, resolvedDestination, null) },
                        { device.fileService.move(resolvedSource, resolvedDestination) },
                        { resolveEntry(type, endpointId, endpoint, resolvedSource, sourceInfo) }
                    )
                }
                StorageType.Network -> {
                    val network = endpoint as? CrossEndpointCopy
                        ?: throw IllegalStateException(Strings.notNetworkEndpoint())
                    val entry = resolveEntry(type, endpointId, endpoint, source, sourceInfo).getOrThrow()
                        ?: throw IllegalStateException("Move source is missing")
                    val target = ItemReference(destination, destinationInfo?.copyWith(path = destination)?.storageReference)
                    network.moveItem(entry, target)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
