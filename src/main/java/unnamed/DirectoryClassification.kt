package unnamed

import kotlinx.serialization.Serializable

/** The owner and category a stored folder's content belongs to. */
@Serializable
data class DirectoryClassification(
    @JvmField val ownerId: String,
    @JvmField val category: String,
    /** The password location the content belongs to. */
    @JvmField val path: String = "",
)
