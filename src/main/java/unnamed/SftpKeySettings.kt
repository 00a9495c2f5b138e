package unnamed

import kotlinx.serialization.Serializable

/** The SFTP settings of a network entry: the private key (blank for password sign-in) and its passphrase. */
@Serializable
data class SftpKeySettings(
    @JvmField val privateKey: String = "",
    @JvmField val passphrase: String = "",
)
