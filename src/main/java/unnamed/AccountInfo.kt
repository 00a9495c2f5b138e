package unnamed

import kotlinx.serialization.Serializable

/**
 * A storage account as the account store keeps it (encrypted, as Json, under its id): the
 * provider, the user the provider knows ([userId], e.g. the Nextcloud user whose files the
 * account reaches), the name it signs in with, the server it belongs to (Nextcloud, Seafile),
 * the secret sent with each request (an OAuth access token, a Nextcloud app password), how long
 * that secret holds and how it is renewed, the library a library token is bound to, and whether
 * its last renewal failed.
 */
@Serializable
data class AccountInfo(
    val id: String,
    val provider: CloudProvider,
    val userId: String,
    val username: String,
    val host: String = "",
    val password: String = "",
    val accessToken: String,
    val refreshToken: String = "",
    val tokenExpiry: Long,
    val libraryToken: String = "",
    val hasError: Boolean = false,
) {
    /** The account as it is handed out, without its secrets. */
    fun toStorageAccount(): StorageAccount = StorageAccount(id, provider, userId, username, host)
}
