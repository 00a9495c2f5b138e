package unnamed

import kotlinx.serialization.Serializable

/**
 * The FTP settings of a network entry: passive mode, FTPS, and the character set of file names.
 */
@Serializable
data class FtpSettings(
    @JvmField val passive: Boolean = true,
    @JvmField val secure: Boolean = false,
    @JvmField val encoding: FtpEncoding = FtpEncoding.Auto,
)

/** The FTP settings under the name the network entry editor gives them. */
typealias FtpOptions = FtpSettings
