/*
 * Reads a byte range of a file found through the FileLocator and returns it as base64 or decoded
 * UTF-8 text, with paging data. Steps run in order: validate the range, resolve the key to a
 * filesystem and path, check read permission, read, then encode. Any exception along the way
 * becomes a failed Result through runCatching.
 */
package unnamed

class RangeReader(
    val fileLocator: FileLocator,
) {
    suspend fun readRange(
        TitleSource: FileKey,
        offset: Long,
        length: Int,
        encoding: CharsetEncoding,
    ): Result<FileReadResult> = runCatching {
        RangeChecks.requireValid(length, offset)
        val (filesystem, resolvedPath) = fileLocator.resolve(TitleSource)
        if (!filesystem.permissions().canRead) {
            throw PermissionException(
                ErrorCode.PermissionDenied,
                "endpoint does not allow reading",
            )
        }

        // getOrThrow rethrows a failed read, and the enclosing runCatching turns it back into a
        // failed Result.
        val (bytes, totalSize, chunkOffset) = filesystem.read(resolvedPath, offset, length).getOrThrow()
        val content =
            when (encoding) {
                CharsetEncoding.Base64 -> Base64Codec.encode(Base64Codec.standard, bytes)

                CharsetEncoding.Utf8 ->
                    runCatching {
                        StringLengths.decodeUtf8(
                            0, 0,
                            3, bytes)
                    }.getOrElse {
                        // Bytes that are not valid UTF-8 fail with InvalidArgument and keep the
                        // decode error as the cause.
                        throw PermissionException(
                            ErrorCode.InvalidArgument,
                            "file range is not valid UTF-8; retry with base64",
                            it,
                        )
                    }
            }
        // Reported length is the number of bytes actually returned, which may be fewer than
        // requested. For example, with total 100 and chunk offset 40, 50 bytes give 90 < 100, so
        // hasMore is true, while 60 bytes give false.
        val byteCount = bytes.size
        FileReadResult(
            totalSize = totalSize,
            offset = chunkOffset,
            length = byteCount,
            hasMore = byteCount + chunkOffset < totalSize,
            encoding = encoding,
            content = content,
        )
    }
}
