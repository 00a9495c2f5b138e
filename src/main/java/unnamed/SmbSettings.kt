package unnamed

import kotlinx.serialization.Serializable

/** The SMB settings of a network entry: the share on the server and the sign-in domain. */
@Serializable
data class SmbSettings(
    @JvmField val share: String = "",
    @JvmField val domain: String = "",
)
