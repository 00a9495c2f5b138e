/*
 * Reads up to length bytes of a file, starting at offset, and returns them with the file's size
 * and the offset; any exception becomes a failed Result.
 */
package unnamed

class FileRangeReader(
    private val offset: Long,
    private val length: Int,
    private val service: FileSystemImpl,
    private val label: String) {

    suspend fun read(): Result<FileChunk> = runCatching {
        ReadPreconditions.checkRange(length, offset)
        val resolved = service.resolvePath(label, false)
        val entry = FileLookup.lookup(resolved).getOrThrow()
        service.verifyEntry(entry)
        if (entry.isDirectory) throw FileException(FileErrorKind.InvalidArgument, "directory content cannot be read")
        val size = entry.size
        if (offset > size) throw FileException(FileErrorKind.InvalidArgument, "offset exceeds file size")
        // The end is clamped to the file size: size 100, offset 90 and length 20 give an end of
        // 100, so 10 bytes are read.
        val endExclusive = if (offset + length <= size) offset + length else size

        val bytes = ApiClient2.streamRange(offset, entry.path, endExclusive).getOrThrow()
        FileChunk(bytes, entry.size, offset)
    }
}
