package unnamed

import io.ktor.http.Url
import io.ktor.http.protocolWithAuthority

/**
 * A network entry as the account store reads it: its protocol names the provider (driver), its
 * host the server (endpoint), and its cloud details (entries) the account and library it uses.
 */
typealias ProviderInfo = NetworkConnectionConfig

val NetworkConnectionConfig.driver: String get() = protocol

val NetworkConnectionConfig.endpoint: String get() = host

val RequestParams.entries: CloudDriveExtras get() = extras

/** The id of the account the entry uses. */
val CloudDriveExtras.accountKey: String get() = accountId

/** The library the entry is bound to, which a library token must belong to. */
val CloudDriveExtras.tokenOwner: String get() = libraryId

/** The cloud provider of an entry's protocol; null for the protocols that are no cloud provider. */
fun storageProviderOf(protocol: String): CloudProvider? = ProviderUi.providerFromName(protocol)

/** A server's base URL as accounts record it: scheme, host and port, and its path without a trailing "/". */
fun normalizeServerUrl(url: String): String {
    val server = Url(url.trim())
    return server.protocolWithAuthority + server.encodedPath.trimEnd('/')
}
