@file:kotlinx.serialization.UseSerializers(unnamed.StorageReferenceSerializer::class)

package unnamed

import kotlinx.serialization.Serializable

/**
 * Where an item is: its path, and the storage's own reference to it when the storage has one
 * (ids that stay valid when names change).
 */
@Serializable
data class ItemPath(
    @JvmField val path: String,
    @JvmField val storageReference: StorageReference? = null,
) {
    /** The same as [storageReference]. */
    val reference: StorageReference? get() = storageReference

    companion object {
        /** The same path with [reference] as its storage reference. */
        @JvmStatic
        fun withReference(item: ItemPath, reference: StorageReference?): ItemPath =
            item.copy(storageReference = reference)
    }
}
