/*
 * Exposes remote file operations as suspend calls. Each call delegates to the resolver, range
 * reader, writer or metadata service and unwraps the returned Result with getOrThrow. Read, list
 * and rename first resolve the key to a filesystem and path, then check that the filesystem's
 * capabilities allow the action. Every method rethrows cancellation unchanged. Any other failure,
 * including the method's own permission and cursor errors, becomes an exception from
 * toErrorCodeException.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

class RemoteStoreFacade(
    private val resolver: FileLocator,
    private val reader: RangeReader,
    private val options: TransferOperation,
    private val writer: FileWriter,
    private val metadata: MetadataService,
) {
    companion object {
        private val json = TransferOperation.codec
    }

    suspend fun describe(key: FileKey): FileContent = try {
        metadata.describe(key).getOrThrow()
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the general catch so that coroutine cancellation is not
        // turned into an error code.
        throw e
    } catch (e: Throwable) {
        throw toErrorCodeException(e)
    }

    suspend fun read(key: FileKey): FileBinaryContent = try {
        val (fs, path) = resolver.resolve(key)
        // The capability check runs before the read, so an endpoint that denies reading fails
        // without touching the path.
        if (!fs.capabilities().canRead) {
            throw PermissionException(EndpointErrorCode.PermissionDenied, "endpoint does not allow reading")
        }
        fs.read(path).getOrThrow()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        throw toErrorCodeException(e)
    }

    @OptIn(ExperimentalEncodingApi::class)
    suspend fun listItems(key: FileKey, cursor: String?, limit: Int?): PagedResult<FileEndpointEntry> = try {
        val offset = decodeCursor(cursor)
        val pageSize = validateLimit(limit)
        val (fs, root) = resolver.resolve(key)
        if (!fs.capabilities().canRead) {
            throw PermissionException(EndpointErrorCode.PermissionDenied, "endpoint does not allow reading")
        }
        val entries = fs.listPage(root)
        // use closes the listing once the page is built, and also when skipping fails.
        entries.use {
            // Skip the entries already returned by earlier pages.
            repeat(offset) {
                entries.nextOrNull()
                    ?: throw ErrorCodeException("invalid_argument", "cursor is out of range")
            }
            val items = ArrayList<FileEndpointEntry>(pageSize)
            while (items.size < pageSize) {
                items.add(entries.nextOrNull() ?: break)
            }
            // Reading one entry past the page shows whether more exist; that entry is discarded
            // and gets read again by the next page.
            val hasMore = entries.nextOrNull() != null
            PagedResult(
                items = items,
                nextCursor = (offset + items.size).takeIf { hasMore && it < offset + items.size + if (hasMore) 1 else 0 }
                    ?.let { next -> Base64.UrlSafe.encode("v1:$next".encodeToByteArray()) }
            )
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        throw toErrorCodeException(e)
    }

    @Throws(ErrorCodeException::class)
    suspend fun readRange(key: FileKey, offset: Long, length: Int, encoding: CharsetEncoding): FileContent = try {
        reader.readRange(key, offset, length, encoding).getOrThrow()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        throw toErrorCodeException(e)
    }

    suspend fun rename(key: FileKey, newName: String): FileBinaryContent = try {
        val (fs, path) = resolver.resolve(key)
        if (!fs.capabilities().canRename) {
            throw PermissionException(EndpointErrorCode.PermissionDenied, "endpoint does not allow rename")
        }
        fs.rename(path, newName).getOrThrow()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        throw toErrorCodeException(e)
    }

    suspend fun putBatch(
        files: ArrayList<FileEndpointEntry>,
        encoding: String,
        mode: Boolean,
    ): BatchWriteResult = try {
        writer.putBatch(files, encoding, mode)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        throw toErrorCodeException(e)
    }

    suspend fun commitBatch(reservations: ArrayList<WriteReservation>, origin: Boolean, mode: Boolean): BatchWriteResult = try {
        writer.commitBatch(reservations, origin, mode)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        throw toErrorCodeException(e)
    }

    @Throws(ErrorCodeException::class)
    suspend fun queryFiltered(
        key: FileKey,
        query: String,
        encoding: CharsetEncoding,
        mode: QueryMode,
        offset: Long?,
        length: Long?,
    ): QueryResult = try {
        metadata.queryFiltered(key, query, encoding, mode, offset, length).getOrThrow()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        throw toErrorCodeException(e)
    }
}
