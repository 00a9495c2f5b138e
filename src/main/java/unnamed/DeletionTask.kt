@file:kotlinx.serialization.UseSerializers(unnamed.StorageReferenceSerializer::class)

package unnamed

import kotlinx.serialization.Serializable

/**
 * The fingerprint of a pending upload: which upload it is ([id]), the runtime that owns it
 * ([ownerId]), the endpoint it goes to ([tag]), its target, its size and how far it has come.
 * Upload sessions are stored and found under it.
 */
@Serializable
data class DeletionTask(
    @JvmField val id: String,
    @JvmField val ownerId: String,
    @JvmField val tag: String,
    @JvmField val target: ItemPath,
    @JvmField val totalBytes: Long,
    @JvmField val uploadedBytes: Long,
) {
    /** Fails unless the sizes are consistent: uploaded within total, total within [limit]. */
    fun verify(limit: Long) {
        require(totalBytes in 0..limit && uploadedBytes in 0..totalBytes) { "Upload fingerprint does not fit the upload size" }
    }

    companion object {
        /**
         * A copy of [task] with [uploadedBytes] as its uploaded byte count; bit 7 of [mask] keeps
         * the task's own count instead.
         */
        @JvmStatic
        fun copy(task: DeletionTask, uploadedBytes: Long, mask: Int): DeletionTask =
            if (mask and 128 != 0) task.copy() else task.copy(uploadedBytes = uploadedBytes)
    }
}
