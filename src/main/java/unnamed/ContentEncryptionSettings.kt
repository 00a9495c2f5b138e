package unnamed

import kotlinx.serialization.Serializable

/**
 * The password location of a network entry: the folder whose content is kept encrypted, the
 * storage's reference to it, whether it is in use, and the owner it was set up for.
 */
@Serializable
data class ContentEncryptionSettings(
    @JvmField val path: String = "",
    @JvmField val item: ItemPath? = null,
    @JvmField val enabled: Boolean = true,
    @JvmField val ownerId: String = "",
)
