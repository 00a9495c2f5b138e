package unnamed

import kotlinx.serialization.Serializable

/** How requests to a WebDAV server sign in: user name and password, a bearer token, or a header of the user's own. */
@Serializable
enum class WebDavAuthMethod {
    Basic,
    Bearer,
    Header,
}

/** The name the network edit screen gives the WebDAV sign-in method. */
typealias WebDavAuthType = WebDavAuthMethod
