package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable

/**
 * The journal record of one chunked transfer: the task it belongs to ([id]), its journal [key],
 * the file's [name] and [path], its size in chunks, how many leading chunks are done, when it
 * started ([timestamp]) and was last updated, and the pending upload it continues, if any.
 */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = NodeRecord.Serializer::class)
data class NodeRecord(
    @JvmField val id: Long,
    @JvmField val key: String,
    @JvmField val name: String,
    @JvmField var path: String,
    @JvmField val fileSize: Long,
    @JvmField val chunkSize: Int,
    @JvmField val bytesDownloaded: Int = 0,
    @JvmField val timestamp: Long,
    @JvmField val lastUpdatedAt: Long = timestamp,
    @JvmField val transfer: DeletionTask? = null,
) {
    /** Writes the path in its normal form ("/" separators, no trailing separator). */
    fun normalize() {
        path = PathNormalizer.normalizePath(path, "/")
    }

    /** The record's serializer as the tree's serializer type, which the task runtime store hands to ProtoCodec. */
    object Serializer : SerialBuiltinAdapter(generatedSerializer())

    companion object {
        /**
         * A copy of [record] with [bytesDownloaded] and [lastUpdatedAt]; bit 6 and bit 8 of [mask]
         * keep the record's own value of each instead.
         */
        @JvmStatic
        fun copyWithMask(record: NodeRecord, bytesDownloaded: Int, lastUpdatedAt: Long, mask: Int): NodeRecord =
            record.copy(
                bytesDownloaded = if (mask and 64 != 0) record.bytesDownloaded else bytesDownloaded,
                lastUpdatedAt = if (mask and 256 != 0) record.lastUpdatedAt else lastUpdatedAt,
            )
    }
}
