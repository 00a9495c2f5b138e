package unnamed

import java.io.InputStream
import java.util.Arrays
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Cases of ResourceFetchContinuation for kinds that nothing in the tree constructs; kept out of the build.
class ResourceFetchContinuationOtherKinds {
    private val kind: Int
    private val target: Any?
    private val source: Any?
    private val extra: Any?
    private val offset: Long

    constructor(repository: MetadataRepository, offset: Long, path: String, extra: Any?, kind: Int) {
        this.kind = kind
        this.target = repository
        this.offset = offset
        this.source = path
        this.extra = extra
    }

    suspend fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val client = target as HttpApiClient
                val path = source as String
                val callback = extra as ContentFunction2
                client.request(RequestMethod.Get, path, null, DownloadBodyHandler(client, offset, callback, path, null))
            }
            2 -> fetchChunk(extra as ContentFunction2, source as InputStream)
            3 -> {
                val storage = target as RemoteStorage
                val path = (source as RemoteItem).path
                storage.download(offset, extra as ContentFunction2, path)
            }
            4 -> findMetadata(target as MetadataRepository, source as String, extra as String)
            else -> {
                val repository = target as MetadataRepository
                val record = extra as ChunkRecord
                TransactionRunner.run(
                    repository.transactor,
                    RepositoryBlock(repository, offset, source as String, record, null, 15)
                )
                // Returns Unit whatever the transaction produced.
                Unit
            }
        }
    }

    private suspend fun fetchChunk(interrupt: ContentFunction2, stream: InputStream): Result<Boolean> {
        val buffer = ByteArray(65536)

        while (true) {
            // The blocking read runs on the IO dispatcher, and the 64 KiB buffer is reused on
            // every pass.
            val readCount = withContext(Dispatchers.IO) { stream.read(buffer) }
            // A return of -1 at end of stream ends the loop with success.
            if (readCount <= 0) return Result.success(true)

            // Pass a copy of the filled part of the buffer to the sink
            val chunkSlice = Arrays.copyOf(buffer, readCount)
            // A copy is needed because the next read overwrites the shared buffer.
            val outcome = interrupt.invoke(chunkSlice, offset)

            if (outcome.isFailure) {
                // A failure without an exception gets a localized message, falling back to the
                // primary text when the language has no table or the variant string is null.
                val error = outcome.exceptionOrNull() ?: run {
                    val table = LocalizedStrings.tables[LocaleProvider.currentLanguage()]
                    val message = if (table != null) {
                        (if (table.variant == 0) StringTable.readErrorPrimary else StringTable.readErrorSecondary)
                            ?: StringTable.readErrorPrimary
                    } else {
                        StringTable.readErrorPrimary
                    }
                    Exception(message)
                }
                return Result.failure(error)
            }
        }
    }

    private suspend fun findMetadata(repository: MetadataRepository, path: String, name: String): ItemMetadata? {
        repository.refresh(offset, path)

        val lookup = EntryLookup(repository.database.entries, offset, path, name, EntryMapper(29))
        val record = QueryExecutor.firstOrNull(lookup)
        if (record != null) {
            // The payload is decoded as JSON, and no matching record yields null.
            return repository.json.decodeFromString(ItemMetadata.serializer(), record.payload)
        }

        return null
    }
}
