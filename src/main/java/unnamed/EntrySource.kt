@file:kotlinx.serialization.UseSerializers(unnamed.StorageReferenceSerializer::class)

package unnamed

import kotlinx.serialization.Serializable

/** Where an upload's source entry comes from. */
@Serializable
data class EntrySource(
    @JvmField val protocol: LocationType,
    @JvmField val protocolId: String,
    @JvmField val path: String,
    @JvmField val storageReference: StorageReference? = null,
)
