/*
 * Looks up, lists, re-times and deletes entries on three kinds of storage (local, device and
 * network), turning relative paths into absolute ones under each endpoint's root. The companion's
 * string helpers (joinPath, parentPath, removePrefix, isRootPath) feed resolveEntry, which
 * dispatches on StorageType and passes results through wrapResult or findByName so that a missing
 * entry becomes success(null) rather than a failure. mapTree resolves a starting entry and then
 * lets walkTree recurse through listDirectory, filling an insertion-ordered map keyed by
 * slash-joined relative paths. deleteDirectory checks capabilities, refuses the root and
 * re-resolves the entry before dispatching per storage type. rememberFileOps keeps one
 * FileOpsHandle in a Compose composer slot.
 */
package unnamed

import androidx.compose.runtime.Composer
import java.io.File
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Paths
import java.nio.file.attribute.BasicFileAttributeView
import java.nio.file.attribute.FileTime
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

/**
 * The instance keeps no state of its own; every instance method takes the storage type and
 * endpoint as arguments.
 */
class FileOps {
    companion object {
        /** The drawer's Filled.Bookmark icon, built by DrawerBookmark on first use. */
        @JvmField
        var filledBookmark: hw5? = null

        /** [path] made absolute under [root]; a path already under [root] stays as it is. */
        fun joinPath(path: String, root: String): String {
            // An empty path stands for the root itself.
            if (path.isEmpty()) return root
            // Trimming before adding the separator keeps roots such as "/" from doubling it: with
            // root "/" the check becomes startsWith("/"), so any absolute path is returned
            // unchanged.
            if (path == root || path.startsWith(root.trimEnd('/', '\\') + separatorOf(root))) return path
            // Catches the root written with a trailing separator, e.g. "/data/" against root
            // "/data".
            if (isRootPath(path, root)) return root
            // Example: root "/data/" and path "/x/y" give "/data" + "/" + "x/y" = "/data/x/y".
            return root.trimEnd('/', '\\') + separatorOf(root) + path.trimStart('/', '\\')
        }

        /** Whether [path] is [root] itself, ignoring trailing separators. */
        fun isRootPath(path: String, root: String): Boolean =
            path.trimEnd('/', '\\') == root.trimEnd('/', '\\')

        /** The part of [path] below [root], without leading separators. */
        fun removePrefix(path: String, root: String): String {
            val base = root.trimEnd('/', '\\')
            // Example: path "/data/a/b" with root "/data" leaves "/a/b", returned as "a/b"; a path
            // outside root only loses its leading separators.
            val rest = if (path.startsWith(base)) path.substring(base.length) else path
            return rest.trimStart('/', '\\')
        }

        /** The folder holding [path]; [root] and anything at the top give themselves back. */
        fun parentPath(path: String, root: String): String {
            // The root is its own parent, so callers climbing upward stop there.
            if (isRootPath(path, root)) return path
            val trimmed = path.trimEnd('/', '\\')
            // Both separator kinds are checked, so mixed Windows and POSIX paths split at the last
            // one.
            val cut = maxOf(trimmed.lastIndexOf('/'), trimmed.lastIndexOf('\\'))
            // A bare name with no separator is returned unchanged.
            if (cut < 0) return path
            val parent = trimmed.substring(0, cut)
            // For a top-level entry such as "/a" the cut is at index 0, so the single leading
            // separator "/" is returned.
            if (parent.isEmpty()) return trimmed.substring(0, 1)
            // A parent shorter than the trimmed root is replaced by root, so the result never
            // climbs above it.
            return if (parent.length < root.trimEnd('/', '\\').length) root else parent
        }

        /**
         * How many buffers of [bufferBytes] fit in a quarter of the heap, kept in 1..[limit];
         * constrained when fewer than [limit] fit.
         */
        @JvmStatic
        fun memoryBudget(bufferBytes: Int, limit: Int): BufferSizing {
            // Example: a 512 MiB heap gives a 128 MiB budget; 8 MiB buffers then fit 16 times, so
            // limit 32 yields (16, true) and limit 4 yields (4, false).
            val budget = Runtime.getRuntime().maxMemory() / 4
            // maxOf(1, limit) keeps the coerce range valid even when limit is zero or negative.
            val fit = (budget / bufferBytes).coerceIn(1L, maxOf(1, limit).toLong()).toInt()
            return BufferSizing(fit, fit < limit)
        }

        /**
         * A backslash is chosen only for a root that has backslashes and no forward slashes; every
         * other root joins with "/".
         */
        private fun separatorOf(root: String): String = if (root.contains('\\') && !root.contains('/')) "\\" else "/"

        /** Whether an error message says the entry does not exist. */
        fun isNotFoundMessage(message: String?): Boolean {
            if (message == null) return false
            // Matching is case-insensitive and by substring, so any message containing one of
            // these phrases counts, including a bare "404".
            val text = message.lowercase()
            return "not found" in text || "no such file" in text || "does not exist" in text ||
                "not exist" in text || "404" in text
        }

        fun sourceTypeOf(type: StorageType): SourceType = when (type) {
            StorageType.Local -> SourceType.Local
            StorageType.Device -> SourceType.Device
            StorageType.Network -> SourceType.Network
        }

        /** Runs a local file action; false from it is checked again with [verify]. */
        fun runLocalOperation(action: () -> Boolean, verify: () -> Boolean): Result<Boolean> =
            runFileAction(action, verify)

        fun getRoot(type: StorageType, endpoint: ContentPath): String = when (type) {
            // Local storage is rooted at the platform separator; device and network endpoints fall
            // back to a separator when the endpoint is not of the expected kind.
            StorageType.Local -> File.separator
            StorageType.Device -> {
                (endpoint as? DeviceInfo)?.rootPath ?: File.separator
            }
            StorageType.Network -> {
                (endpoint as? CrossEndpointCopy)?.rootPath ?: "/"
            }
        }

        fun wrapResult(result: Result<FileSimpleInfo>, sourceType: SourceType, endpointId: String): Result<FileSimpleInfo?> {
            if (result.isSuccess) {
                // Successful lookups are tagged with the source and endpoint so later calls can
                // route them.
                return Result.success(result.getOrThrow().copyWith(protocol = sourceType, protocolId = endpointId))
            }
            val error = result.exceptionOrNull()
            // A missing entry, whether signalled by type or by message, is a success with null,
            // which callers read as "absent".
            if (error is MissingEntryException || isNotFoundMessage(error?.message)) return Result.success(null)
            return Result.failure(error ?: IllegalStateException(Strings.entryLookupFailed()))
        }

        // Records the entry under its relative key and descends into directories.
        suspend fun walkTree(map: LinkedHashMap<String, EntryInfo>, ops: FileOps, type: StorageType, endpointId: String, endpoint: ContentPath, info: FileSimpleInfo, prefix: String) {
            // A symbolic link at any depth aborts the whole walk with an exception.
            if (info.isSymbolicLink) throw IllegalStateException("Cannot move symbolic links")
            // The starting entry is stored under the empty key "", its descendants under their
            // relative paths.
            map[prefix] = EntryInfo(info.isDirectory, info.size, info.updatedDate, info.storageReference)
            if (!info.isDirectory) return
            // getOrThrow turns a listing failure into an exception; a vanished directory lists as
            // empty and simply adds no keys.
            val children = ops.listDirectory(type, endpointId, endpoint, info.path, info).getOrThrow()
            for (child in children) {
                var key = child.name
                // Rejects names that could escape or split a key, throwing
                // IllegalArgumentException.
                require(!key.isBlank() && key != "." && key != ".." && '/' !in key && '\\' !in key)
                // Example: prefix "a" and child "b" give key "a/b"; children of the start keep
                // their bare names.
                if (prefix.length != 0) key = prefix + "/" + key
                walkTree(map, ops, type, endpointId, endpoint, child, key)
            }
        }

        /** The file operations' handle remembered in [composer] for [repository] and [holder]. */
        @JvmStatic
        fun rememberFileOps(repository: StorageRepository, holder: SelectionHolder, composer: Composer): FileOpsHandle {
            // The non-short-circuiting or makes both changed checks run on every composition.
            val changed = composer.changed(repository) or composer.changed(holder)
            val remembered = composer.rememberedValue()
            // The stored handle is reused only when neither input changed; otherwise a new one
            // replaces it in the slot.
            if (!changed && remembered is FileOpsHandle) {
                return remembered
            }
            val handle = FileOpsHandle(repository, holder, AppContext.get())
            composer.updateRememberedValue(handle)
            return handle
        }
    }

    suspend fun getCapabilities(endpoint: ContentPath): Result<StorageCapabilities> {
        return when (endpoint) {
            is CrossEndpointCopy -> endpoint.statusType()
            else -> {
                // The capability flags in the order the network endpoints fill them: write, read,
                // read, write, move, delete, rename.
                val access = endpoint.getCapabilities()
                // The fifth flag is set when either target flag is set.
                Result.success(
                    StorageCapabilities(
                        access.targetDetailsEnabled,
                        access.targetEnabled,
                        access.baseEnabled,
                        access.baseExtrasEnabled,
                        access.targetDetailsEnabled || access.targetEnabled,
                    )
                )
            }
        }
    }

    suspend fun resolveEntry(type: StorageType, endpointId: String, endpoint: ContentPath, path: String, info: FileSimpleInfo?): Result<FileSimpleInfo?> {
        val root = getRoot(type, endpoint)
        val resolved = joinPath(path, root)
        return when (type) {
            // Local results carry an empty endpoint id.
            StorageType.Local -> wrapResult(StorageDeleteHelper.statLocal(resolved), SourceType.Local, "")
            StorageType.Device -> {
                val device = endpoint as? DeviceInfo
                    ?: return Result.failure(IllegalStateException(Strings.notDeviceEndpoint()))
                wrapResult(device.entryService.stat(resolved), SourceType.Device, endpointId)
            }
            StorageType.Network -> {
                val network = endpoint as? CrossEndpointCopy
                    ?: return Result.failure(IllegalStateException(Strings.notNetworkEndpoint()))
                // Network lookups may have to list the parent folder, so they also need the root.
                findByName(network, endpointId, resolved, root, info)
            }
        }
    }

    suspend fun listDirectory(type: StorageType, endpointId: String, endpoint: ContentPath, path: String, info: FileSimpleInfo?): Result<List<FileSimpleInfo>> {
        val listing = when (type) {
            StorageType.Local -> LocalAccess.list(AccessPolicy.Allowed, path)
            StorageType.Device -> {
                val device = endpoint as? DeviceInfo
                    ?: return Result.failure(IllegalStateException(Strings.notDeviceEndpoint()))
                device.fileService.listDirectory(path)
            }
            StorageType.Network -> {
                val network = endpoint as? CrossEndpointCopy
                    ?: return Result.failure(IllegalStateException(Strings.notNetworkEndpoint()))
                // Network listing takes an item rather than a path; a given info is reused with
                // its path replaced, otherwise a fresh item is created.
                val item = info?.copyWith(path = path) ?: FileSimpleInfo.create(path)
                network.listDirectory(item)
            }
        }
        if (listing.isFailure) {
            val error = listing.exceptionOrNull() ?: IllegalStateException(Strings.readFailed())
            // A folder that no longer exists lists as empty rather than failing.
            if (error is MissingEntryException) return Result.success(emptyList())
            return Result.failure(error)
        }
        val sourceType = sourceTypeOf(type)
        // Each child is tagged with the source and endpoint, as wrapResult does for single
        // entries.
        return Result.success(listing.getOrThrow().map { item ->
            item.copyWith(protocol = sourceType, protocolId = endpointId)
        })
    }

    suspend fun setModifiedTime(type: StorageType, endpoint: ContentPath, path: String, modifiedAt: Long): Result<Boolean> {
        return when (type) {
            StorageType.Local -> {
                // The policy check runs before anything on disk is touched.
                if (!PolicyChecker.isAllowed(AccessPolicy.Allowed)) return PolicyChecker.deny()
                runCatching {
                    // Non-positive times are rejected; runCatching turns this and any I/O error
                    // into a failure.
                    require(modifiedAt > 0L) { "Invalid modification time" }
                    val file = Paths.get(path)
                    check(!Files.isSymbolicLink(file)) { "Cannot modify symbolic links" }
                    // Passing null for access and creation times leaves them unchanged, and
                    // NOFOLLOW_LINKS keeps the change on the entry itself.
                    Files.getFileAttributeView(file, BasicFileAttributeView::class.java, LinkOption.NOFOLLOW_LINKS)
                        .setTimes(FileTime.fromMillis(modifiedAt), null, null)
                    true
                }
            }
            // Device storage reports that nothing was changed.
            StorageType.Device -> Result.success(false)
            StorageType.Network -> {
                val network = endpoint as? CrossEndpointCopy
                    ?: return Result.success(false)
                // A payload that is not a Boolean counts as success (true).
                network.setModifiedTime(path, modifiedAt).map { it as? Boolean ?: true }
            }
        }
    }

    suspend fun mapTree(type: StorageType, endpointId: String, endpoint: ContentPath, path: String, info: FileSimpleInfo?): LinkedHashMap<String, EntryInfo>? {
        // A missing start yields null; other lookup failures are thrown.
        val root = resolveEntry(type, endpointId, endpoint, path, info).getOrThrow() ?: return null
        val cache = LinkedHashMap<String, EntryInfo>()
        // The start is given its absolute path so walkTree lists the right folder.
        walkTree(cache, this, type, endpointId, endpoint, root.copyWith(path = joinPath(path, getRoot(type, endpoint))), "")
        return cache
    }

    suspend fun findByName(network: CrossEndpointCopy, endpointId: String, path: String, root: String, info: FileSimpleInfo?): Result<FileSimpleInfo?> {
        val item = info?.copyWith(path = path)
        // Without a storage reference the entry can only be found by listing its parent.
        if (item?.storageReference == null) {
            if (isRootPath(path, root)) {
                // The root appears in no parent listing, so it is built from the cache or a new
                // item and marked as a directory.
                val cached = network.cachedItem(path).getOrNull() ?: FileSimpleInfo.create(path)
                return Result.success(cached.copyWith(isDirectory = true, protocol = SourceType.Network, protocolId = endpointId))
            }
            val parent = parentPath(path, root)
            // Example: path "/data/a/b" with parent "/data/a" gives name "b".
            val name = removePrefix(path, parent)
            val listing = network.listChildren(parent, null)
            if (listing.isFailure) {
                val error = listing.exceptionOrNull()
                // A parent that cannot be found means the entry is absent, not a failure.
                if (isNotFoundMessage(error?.message)) return Result.success(null)
                return Result.failure(error ?: IllegalStateException(Strings.networkListingFailed()))
            }
            // Match by the full path or, failing that, by the name within the parent.
            val matches = listing.getOrThrow().filter { child ->
                joinPath(child.path, root) == path || child.name == name
            }
            // With several matches the call fails instead of picking one.
            if (matches.size > 1) {
                return Result.failure(IllegalStateException("Storage path is ambiguous; select the item from the file list"))
            }
            val match = matches.singleOrNull() ?: return Result.success(null)
            return Result.success(match.copyWith(protocol = SourceType.Network, protocolId = endpointId))
        }
        // With a storage reference the entry is refreshed directly; an ItemGoneException means it
        // is gone, and other failures are returned as they are.
        val refreshed = network.refreshItem(item)
        if (refreshed.exceptionOrNull() is ItemGoneException) return Result.success(null)
        if (refreshed.isSuccess) {
            return Result.success(refreshed.getOrThrow().copyWith(protocol = SourceType.Network, protocolId = endpointId))
        }
        return refreshed
    }

    suspend fun deleteDirectory(type: StorageType, endpointId: String, endpoint: ContentPath, path: String, info: FileSimpleInfo?): Result<Any?> {
        return try {
            // getOrThrow inside the try turns every failure in these checks into a returned
            // failure.
            val caps = getCapabilities(endpoint).getOrThrow()
            if (!caps.canDelete) throw IllegalStateException("Deleting directories is not permitted")
            if (isRootPath(path, getRoot(type, endpoint))) throw IllegalArgumentException("Cannot delete endpoint root")
            val entry = resolveEntry(type, endpointId, endpoint, path, info).getOrThrow()
                ?: throw IllegalStateException("Directory disappeared")
            // The entry must be a real directory, not a link to one.
            check(entry.isDirectory && !entry.isSymbolicLink) { "Not a directory" }
            when (type) {
                StorageType.Local -> LocalFiles.deleteEmptyDirectory(joinPath(path, getRoot(type, endpoint)))
                // Device storage always fails here and deletes nothing.
                StorageType.Device -> Result.failure(UnsupportedOperationException("The peer cannot safely remove only an empty directory"))
                StorageType.Network -> {
                    val network = endpoint as? CrossEndpointCopy
                        ?: throw IllegalStateException(Strings.notNetworkEndpoint())
                    network.removeDirectory(entry)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation still propagates instead of
            // becoming a failure result.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
