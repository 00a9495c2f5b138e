package unnamed

import kotlinx.serialization.Serializable

/**
 * An upload session as it is stored: the declared size and fingerprint of the upload it belongs
 * to, and the session's account, target, sizes, upload url and id, expiry and account key.
 * [version] 1 is the only form read back.
 */
@Serializable
data class ProtectedUploadSession @JvmOverloads constructor(
    @JvmField val declaredSize: Long,
    @JvmField val fingerprint: DeletionTask,
    @JvmField val accountId: String,
    @JvmField val target: ItemPath,
    @JvmField val targetSize: Long,
    @JvmField val confirmedBytes: Long,
    @JvmField val uploadUrl: String,
    @JvmField val uploadId: String,
    @JvmField val expiresAt: Long,
    @JvmField val accountKey: String,
    @JvmField val version: Int = 1,
)
