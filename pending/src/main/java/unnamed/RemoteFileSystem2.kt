/*
 * Exposes a device described by DeviceInfo as a FileSystem3, resolving each path against rootPath;
 * listing goes through timeoutHelper and the other calls through statusCallback. Returned entries
 * are tagged with the device Endpoint and converted with the permission flags parsed from the
 * device capabilities. Batch calls take a one-element list and unwrap the first per-item Result,
 * so failures come back as a failed Result.
 */
package unnamed

class RemoteFileSystem2(val context: DeviceInfo) : FileSystem3 {
    override val mapper: Endpoint = Endpoint(SourceType.Device, context.id)
    override val rootPath: String = context.pathSeparator

    override val converter: FileEndpointPermissions = FileEndpointPermissions.parseFlags(context.capabilities)

    override suspend fun list(path: String): Result<List<FileEndpointEntry>> {
        val fullPath = path.resolve(rootPath)
        return context.timeoutHelper.listEntries(fullPath).map { payloads ->
            payloads.map { it.withSource(mapper).toFileEntry(mapper, converter) }
        }
    }

    override suspend fun read(path: String, offset: Long, length: Int): Result<FileChunk> = runCatching {
        requireValidRange(length, offset)
        val entry = stat(path).getOrThrow()
        if (entry.isDirectory) throw PermissionException(ErrorCode.InvalidArgument, "directory content cannot be read")
        val size = entry.size
        // An offset equal to size passes and yields an empty range, since readEnd then equals
        // offset.
        if (offset > size) throw PermissionException(ErrorCode.InvalidArgument, "offset exceeds file size")
        val requestEnd = length + offset
        // readBytes takes an end position, not a length; for example, size 100, offset 90 and
        // length 20 give requestEnd 110, clamped to readEnd 100.
        val readEnd = if (requestEnd > size) size else requestEnd
        FileChunk(context.statusCallback.readBytes(entry.path, offset, readEnd).getOrThrow(), size, offset)
    }

    override suspend fun write(path: String, offset: Long, length: Long, bytes: ByteArray): Result<Long> {
        // An invalid range fails without contacting the device.
        if (!isValidRange(offset, length, bytes.size)) {
            return Result.failure(
                PermissionException(
                    ErrorCode.InvalidArgument,
                    LocalizedStrings.fallback.invalidRangeMessage
                )
            )
        }
        return context.statusCallback.writeBytes(path.resolve(rootPath), offset, bytes, length, 0)
    }

    override suspend fun stat(path: String): Result<FileEndpointEntry> {
        val fullPath = path.resolve(rootPath)
        return context.statusCallback.statPath(fullPath).map {
            it.ensureValid()
            it.withSource(mapper).toFileEntry(mapper, converter)
        }
    }

    override suspend fun exists(path: String): Result<Boolean> = runCatching {
        val fullPath = path.resolve(rootPath)
        fullPath.splitPath(rootPath)
        // The outer Result covers the batch call, the inner one this path's answer.
        context.statusCallback.checkExists(listOf(fullPath)).getOrThrow().first().getOrThrow()
    }


    override suspend fun remove(path: String): Result<FileEndpointEntry> = runCatching {
        val entry = path.resolve(rootPath)
        context.statusCallback.removePaths(listOf(entry)).getOrThrow().first().getOrThrow()
        stat(entry).getOrThrow()
    }

    override suspend fun delete(path: String): Result<FileEndpointEntry> = runCatching {
        val entry = path.resolve(rootPath)
        // The entry is fetched before deleting so it can still be returned, and a stat failure
        // aborts before anything is deleted.
        val deleted = stat(entry).getOrThrow()
        context.statusCallback.deletePaths(listOf(entry)).getOrThrow().first().getOrThrow()
        deleted
    }

    override suspend fun rename(path: String, newName: String): Result<FileEndpointEntry> = runCatching {
        newName.checkFileName()
        val dirPath = path.splitPath(rootPath)
        val info = RenameInfo(dirPath.first, dirPath.second, newName)
        val result = context.statusCallback.renamePaths(listOf(info)).getOrThrow().firstOrNull()
            ?: throw PermissionException(
                ErrorCode.IoError,
                "rename result is missing"
            )
        result.getOrThrow()
        // The parent directory from splitPath plus newName gives the renamed path, whose entry is
        // returned.
        val newPath = dirPath.first.childPath(newName, rootPath)
        stat(newPath).getOrThrow()
    }
}
