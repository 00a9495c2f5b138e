package unnamed

import kotlinx.serialization.Serializable

/**
 * The WebDAV settings of a network entry: how requests are signed in, the token or header that
 * carries it, and extra headers sent with every request.
 */
@Serializable
data class WebDavSettings(
    @JvmField val authMethod: WebDavAuthMethod? = null,
    @JvmField val token: String = "",
    @JvmField val headerName: String = "Authorization",
    @JvmField val headerValue: String = "",
    @JvmField val headers: Map<String, String> = emptyMap(),
)

/** The WebDAV settings under the name the network entry editor gives them. */
typealias WebDavOptions = WebDavSettings
