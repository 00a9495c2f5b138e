@file:kotlinx.serialization.UseSerializers(unnamed.StorageReferenceSerializer::class)

package unnamed

import kotlinx.serialization.Serializable

/**
 * What a sync run knows of one entry: folder or file, its size, when it last changed, and the
 * storage's own reference to it.
 */
@Serializable
data class EntryInfo(
    @JvmField val isDirectory: Boolean,
    @JvmField val size: Long,
    @JvmField val updatedDate: Long,
    @JvmField val storageReference: StorageReference? = null,
)
