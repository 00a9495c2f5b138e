/*
 * Implements NFS version 3 create, delete, list, read, rename and write over an NfsConnection,
 * resolving every path from rootHandle with LOOKUP before issuing the matching procedure. Each
 * request goes through call, which throws NfsStatusException on a non-zero status and leaves the
 * reader at the result body for the caller to decode. The companion helpers decode fattr3 and
 * post_op_attr and encode sattr3 for all operations. No handles are cached, so each operation
 * walks its paths again from the root.
 */
package unnamed

import java.util.Arrays
import java.util.LinkedHashSet

class Nfs3Client(
    connection: NfsConnection,
    val rootHandle: ByteArray
) : NfsLegacyClient(connection) {

    companion object {
        const val NFS3_OK = 0

        // Reads an fattr3 structure, keeping type, size and modification time.
        @JvmStatic
        fun readAttributes(reader: XdrReader): FileAttributes {
            val type = reader.readInt()
            // Skips mode, nlink, uid and gid, four 32-bit words of fattr3.
            reader.readFixedOpaque(16)
            val size = reader.readLong()
            // Size is read as a signed Long, so a value of 2^63 or more comes back negative and is
            // refused.
            if (size < 0L) {
                error("NFS file exceeds the supported size")
            }
            // Skips used, rdev, fsid, fileid and atime, leaving the reader at mtime.
            reader.readFixedOpaque(40)
            // Seconds and nanoseconds are unsigned 32-bit, hence the masks; 5 s and 250000000 ns
            // give 5250 ms.
            val modifiedMillis = (reader.readInt().toLong() and 0xFFFFFFFFL) * 1000L +
                (reader.readInt().toLong() and 0xFFFFFFFFL) / 1_000_000L
            // Skips ctime so the reader ends after the whole fattr3.
            reader.readFixedOpaque(8)
            return FileAttributes(type, size, modifiedMillis)
        }

        @JvmStatic
        fun readPostOpAttributes(reader: XdrReader): FileAttributes? {
            // post_op_attr is a boolean followed by fattr3 only when true; null means the server
            // sent no attributes.
            if (reader.readBoolean()) {
                return readAttributes(reader)
            }
            return null
        }

        // Writes an sattr3 that sets only the given mode and size.
        @JvmStatic
        fun writeSetAttributes(writer: XdrWriter, mode: Int?, size: Long?) {
            // Each sattr3 field is a discriminant followed by its value only when set; mode null
            // and size 0 encode as 0, 0, 0, 1, a 64-bit 0, then 0, 0.
            writer.writeInt(if (mode != null) 1 else 0)
            if (mode != null) {
                writer.writeInt(mode)
            }
            // uid and gid are never set.
            writer.writeInt(0)
            writer.writeInt(0)
            writer.writeInt(if (size == null) 0 else 1)
            if (size != null) {
                writer.writeLong(size)
            }
            // atime and mtime use 0, leaving the server's times unchanged.
            writer.writeInt(0)
            writer.writeInt(0)
        }
    }

    override suspend fun create(path: String, directory: Boolean) {
        createNode(path, directory)
    }

    override suspend fun delete(path: String, directory: Boolean) {
        val target = resolve(path)
        target.attributes.requireSupportedType()
        // Type 2 is a directory; requiring it to match the flag keeps RMDIR off files and REMOVE
        // off directories.
        if ((target.attributes.type == 2) != directory) {
            error("NFS entry type changed")
        }
        val (parentPath, name) = NfsLegacyClient.splitPath(path)
        // The parent is walked again from the root, separately from the target.
        val parent = resolve(parentPath).handle
        // RMDIR or REMOVE
        call(if (directory) 13 else 12) { args ->
            args.writeOpaque(parent)
            args.writeString(name)
        }
    }

    override suspend fun list(path: String): List<Any> {
        val directory = resolve(path)
        directory.attributes.requireDirectory()
        // Later pages send the last entry's cookie and the verifier returned by the previous
        // reply.
        var cookie = 0L
        var cookieVerifier = ByteArray(8)
        val seenCookies = LinkedHashSet<Long>()
        val entries = ArrayList<Any>()
        while (true) {
            // A cookie seen before would repeat pages forever, so the listing fails instead.
            if (!seenCookies.add(cookie)) {
                error("NFS directory cookie cycle")
            }
            // READDIRPLUS
            val reply = call(17) { args ->
                args.writeOpaque(directory.handle)
                args.writeLong(cookie)
                args.writeFixedOpaque(cookieVerifier)
                // These are READDIRPLUS's dircount and maxcount byte limits.
                args.writeInt(8192)
                args.writeInt(65536)
            }
            // Directory attributes are read and dropped.
            readPostOpAttributes(reply)
            cookieVerifier = reply.readFixedOpaque(8)
            var accepted = 0
            while (reply.readBoolean()) {
                // fileid is skipped.
                reply.readLong()
                val fileName = reply.readOpaque(4096).decodeToString()
                // The cookie is updated before the dot-entry check, so skipping "." or ".." still
                // advances the position.
                cookie = reply.readLong()
                var attrs = readPostOpAttributes(reply)
                val handle = if (reply.readBoolean()) reply.readOpaque(64) else null
                if (fileName == "." || fileName == "..") {
                    continue
                }
                require(!isInvalidEntryName(fileName)) { "Invalid NFS directory entry" }
                // Missing attributes come from GETATTR on the returned handle or, with no handle
                // either, from a full path walk.
                if (attrs == null) {
                    attrs = if (handle != null) {
                        attributes(handle)
                    } else {
                        resolve("${path.trimEnd('/')}/$fileName").attributes
                    }
                }
                entries.add(directoryEntry(path, fileName, attrs))
                accepted++
                if (entries.size > 500000) {
                    error("NFS directory exceeds the entry limit")
                }
            }
            val eof = reply.readBoolean()
            reply.requireEnd()
            if (eof) {
                return entries
            }
            // A non-final page with no accepted entries, such as one holding only "." and "..", is
            // treated as stuck.
            if (accepted == 0) {
                error("NFS directory page made no progress")
            }
        }
    }

    override suspend fun read(
        path: String,
        expectedSize: Long,
        sink: suspend (ByteArray, Long) -> Result<Unit>
    ) {
        val source = resolve(path)
        val attrs = source.attributes
        if (attrs.type != 1) {
            error("NFS source is not a regular file")
        }
        val size = attrs.size
        // A negative expectedSize skips this check.
        if (expectedSize >= 0L && size != expectedSize) {
            error("NFS file size changed")
        }
        var offset = 0L
        while (true) {
            // READ
            val reply = call(6) { args ->
                args.writeOpaque(source.handle)
                args.writeLong(offset)
                args.writeInt(65536)
            }
            readPostOpAttributes(reply)
            val count = reply.readInt()
            val eof = reply.readBoolean()
            val data = reply.readOpaque(65536)
            reply.requireEnd()
            // A count above the bytes left by the earlier size means the file grew, which is
            // refused.
            if (count != data.size || count > size - offset) {
                error("Invalid NFS read length")
            }
            if (count <= 0 && !eof) {
                error("NFS read made no progress")
            }
            // An empty file still calls sink once with an empty array; otherwise empty chunks are
            // not passed on.
            if (count > 0 || size == 0L) {
                sink(data, size).getOrThrow()
            }
            // For a 100000-byte file the replies give 65536, then 34464 with eof, so offset
            // reaches exactly 100000.
            offset += count
            if (eof) {
                break
            }
        }
        if (offset != size) {
            error("NFS read ended early")
        }
    }

    override suspend fun rename(from: String, to: String) {
        // The source must exist with a supported type before the rename is sent.
        resolve(from).attributes.requireSupportedType()
        val (fromParentPath, fromName) = NfsLegacyClient.splitPath(from)
        val (toParentPath, toName) = NfsLegacyClient.splitPath(to)
        val fromDirectory = resolve(fromParentPath).handle
        val toDirectory = resolve(toParentPath).handle
        // RENAME
        call(14) { args ->
            args.writeOpaque(fromDirectory)
            args.writeString(fromName)
            args.writeOpaque(toDirectory)
            args.writeString(toName)
        }
    }

    override suspend fun write(
        path: String,
        size: Long,
        source: suspend (ByteArray) -> Int,
        progress: (Long) -> Unit
    ) {
        require(size >= 0L)
        val file = try {
            val resolved = resolve(path)
            if (resolved.attributes.type != 1) {
                throw IllegalStateException("NFS source is not a regular file")
            }
            resolved
        } catch (e: NfsStatusException) {
            // Only a missing file (NFS3ERR_NOENT) is created here.
            if (e.status != 2) {
                throw e
            }
            val handle = createNode(path, false)
            if (handle != null) {
                // A handle returned by CREATE is used directly as an empty regular file, saving a
                // walk; otherwise the new path is looked up.
                ResolvedFile(handle, FileAttributes(1, 0L, 0L))
            } else {
                resolve(path)
            }
        }
        // SETATTR, truncating the file
        call(2) { args ->
            args.writeOpaque(file.handle)
            // Only size 0 is set and the trailing 0 sends no guard, so old bytes past the new data
            // are dropped.
            writeSetAttributes(args, null, 0L)
            args.writeInt(0)
        }
        var verifier: ByteArray? = null
        writeChunks(size, progress, source) { offset: Long, data: ByteArray ->
            // WRITE, unstable
            val reply = call(7) { args ->
                args.writeOpaque(file.handle)
                args.writeLong(offset)
                args.writeInt(data.size)
                // Stable mode 0 lets the server cache data; the COMMIT below makes it durable.
                args.writeInt(0)
                args.writeOpaque(data)
            }
            // Skips the optional pre-operation size, mtime and ctime.
            if (reply.readBoolean()) {
                reply.readFixedOpaque(24)
            }
            readPostOpAttributes(reply)
            // count and committed are read and ignored.
            reply.readInt()
            reply.readInt()
            // Only the last chunk's verifier is kept for the COMMIT check.
            verifier = reply.readFixedOpaque(8)
        }
        // If no chunk was written there is nothing to commit.
        val expectedVerifier = verifier ?: return
        // COMMIT
        val reply = call(21) { args ->
            args.writeOpaque(file.handle)
            // Offset 0 and count 0 ask the server to commit the whole file.
            args.writeLong(0L)
            args.writeInt(0)
        }
        if (reply.readBoolean()) {
            reply.readFixedOpaque(24)
        }
        readPostOpAttributes(reply)
        // A different verifier means the server may have lost uncommitted data, such as after a
        // restart, so the write fails.
        if (!Arrays.equals(reply.readFixedOpaque(8), expectedVerifier)) {
            error("NFS write commit verifier changed")
        }
        reply.requireEnd()
    }

    suspend fun attributes(handle: ByteArray): FileAttributes {
        // GETATTR
        val reply = call(1) { args ->
            args.writeOpaque(handle)
        }
        // GETATTR's result is a bare fattr3 and is decoded directly.
        return readAttributes(reply)
    }

    /**
     * Returns the new handle when the reply includes one, otherwise null, and callers then resolve
     * the path themselves.
     */
    suspend fun createNode(path: String, directory: Boolean): ByteArray? {
        val (parentPath, name) = NfsLegacyClient.splitPath(path)
        val parent = resolve(parentPath)
        parent.attributes.requireDirectory()
        // MKDIR or CREATE
        val reply = call(if (directory) 9 else 8) { args ->
            args.writeOpaque(parent.handle)
            args.writeString(name)
            if (!directory) {
                // CREATE mode 0 is UNCHECKED, so an existing file of that name is not an error.
                args.writeInt(0)
            }
            writeSetAttributes(args, null, null)
        }
        if (reply.readBoolean()) {
            return reply.readOpaque(64)
        }
        return null
    }

    suspend fun call(procedure: Int, args: (XdrWriter) -> Unit): XdrReader {
        // NFS program, version 3
        val reply = connection.call(100003, 3, procedure, args)
        // Status is the first word of every NFSv3 reply; on success the reader stays at the result
        // body.
        val status = reply.readInt()
        if (status != NFS3_OK) {
            throw NfsStatusException(status, "v3 procedure $procedure")
        }
        return reply
    }

    suspend fun resolve(path: String): ResolvedFile {
        // Every call costs one GETATTR plus one LOOKUP per segment.
        var handle = rootHandle
        var attrs = attributes(handle)
        for (segment in pathSegments(path)) {
            // Each segment must be looked up inside a directory.
            attrs.requireDirectory()
            // LOOKUP
            val reply = call(3) { args ->
                args.writeOpaque(handle)
                args.writeString(segment)
            }
            handle = reply.readOpaque(64)
            // LOOKUP's object attributes are optional; without them a GETATTR on the new handle
            // fills in.
            attrs = readPostOpAttributes(reply) ?: attributes(handle)
            attrs.requireSupportedType()
        }
        return ResolvedFile(handle, attrs)
    }
}
