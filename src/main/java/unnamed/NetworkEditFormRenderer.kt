package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The network edit form's list content: the fields of the entry's kind over the edit screen's
 * states, with the parsed addresses and error texts the screen computed. Every edit clears the
 * entry's connection check ([checkState]) first.
 */
class NetworkEditFormRenderer(
    @JvmField val nameState: pm7, @JvmField val addressState: pm7, @JvmField val passwordState: pm7,
    @JvmField val usernameState: pm7, @JvmField val ftpPassiveState: pm7, @JvmField val ftpTlsState: pm7,
    @JvmField val ftpModeState: pm7, @JvmField val sftpAuthState: pm7, @JvmField val sftpKeyState: pm7,
    @JvmField val sftpPassphraseState: pm7, @JvmField val smbShareState: pm7, @JvmField val smbDomainState: pm7,
    @JvmField val webDavAuthState: pm7, @JvmField val webDavTokenState: pm7, @JvmField val webDavHeaderNameState: pm7,
    @JvmField val webDavHeaderValueState: pm7, @JvmField val webDavHeadersState: pm7, @JvmField val s3PrefixState: pm7,
    @JvmField val s3BucketState: pm7, @JvmField val s3RegionState: pm7, @JvmField val s3PathStyleState: pm7,
    @JvmField val config: CrossEndpointCopy, @JvmField val ftpAddress: ResourceLabel?, @JvmField val sftpAddress: ResourceLabel?,
    @JvmField val directLink: NavigationHandler2?, @JvmField val smbAddress: ServerInfo?, @JvmField val statusState: AsyncLoader?,
    @JvmField val checkState: AsyncLoader, @JvmField val authState: OAuthState?, @JvmField val webDavEndpoint: ServerAddress?,
    @JvmField val s3Endpoint: ServerAddress?, @JvmField val directLinkError: String, @JvmField val directLinkHost: String,
    @JvmField val type: String, @JvmField val ftpError: String, @JvmField val sftpError: String, @JvmField val smbError: String,
    @JvmField val webDavHint: String, @JvmField val webDavError: String, @JvmField val s3Error: String,
    @JvmField val directLinkInvalid: Boolean, @JvmField val invalid: Boolean, @JvmField val shareMissing: Boolean,
    @JvmField val s3Invalid: Boolean, @JvmField val s3UsernameMissing: Boolean, @JvmField val s3PasswordMissing: Boolean,
    @JvmField val s3BucketMissing: Boolean, @JvmField val s3RegionMissing: Boolean,
) : q65 {
    override fun h(p1: Any?): Any? {
        (p1 as LazyListScope).item { Fields() }
        return Unit
    }

    @Composable
    private fun Fields() {
        val f = NetworkAddFormFields
        val loader = checkState
        val required = ErrorMessages.requiredFieldMessage()
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            f.field(nameState, "Name", loader)
            if (config is NetworkShareProvider) {
                f.field(addressState, "URL", loader, error = directLinkError, hint = directLinkHost)
                f.field(usernameState, ErrorMessages.usernameLabel, loader)
                f.field(passwordState, "Password", loader, secret = true)
                return@Column
            }
            when (type) {
                "FTP" -> {
                    f.field(addressState, "Host", loader, error = ftpError)
                    f.field(usernameState, ErrorMessages.usernameLabel, loader)
                    f.field(passwordState, "Password", loader, secret = true)
                    f.toggle(ftpPassiveState, "Passive mode", loader)
                    f.toggle(ftpTlsState, "FTPS", loader)
                    f.choice(ftpModeState, ErrorMessages.ENCODING_LABEL, FtpEncoding.entries, loader)
                }
                "SFTP" -> {
                    f.field(addressState, "Host", loader, error = sftpError)
                    f.field(usernameState, ErrorMessages.usernameLabel, loader)
                    f.choice(sftpAuthState, "Sign-in", RepoList.entries, loader)
                    if (sftpAuthState.value == RepoList.PrivateKey) {
                        f.field(sftpKeyState, "Private key", loader, singleLine = false)
                        f.field(sftpPassphraseState, "Passphrase", loader, secret = true)
                    } else {
                        f.field(passwordState, "Password", loader, secret = true)
                    }
                }
                "SMB" -> {
                    f.field(addressState, "Host", loader, error = smbError)
                    f.field(smbShareState, ErrorMessages.shareTitle, loader, error = if (shareMissing) required else "")
                    f.field(smbDomainState, "Domain", loader)
                    f.field(usernameState, ErrorMessages.usernameLabel, loader)
                    f.field(passwordState, "Password", loader, secret = true)
                }
                "WebDav" -> {
                    f.field(addressState, "URL", loader, error = webDavError, hint = webDavHint)
                    f.choice(webDavAuthState, "Sign-in", WebDavAuthMethod.entries, loader)
                    when (webDavAuthState.value) {
                        WebDavAuthMethod.Bearer -> f.field(webDavTokenState, "Token", loader, secret = true)
                        WebDavAuthMethod.Header -> {
                            f.field(webDavHeaderNameState, "Header name", loader)
                            f.field(webDavHeaderValueState, "Header value", loader, secret = true)
                        }
                        else -> {
                            f.field(usernameState, ErrorMessages.usernameLabel, loader)
                            f.field(passwordState, "Password", loader, secret = true)
                        }
                    }
                    f.headers(webDavHeadersState, loader)
                }
                "S3" -> {
                    f.field(addressState, "Endpoint", loader, error = s3Error)
                    f.field(s3BucketState, "Bucket", loader, error = if (s3BucketMissing) required else "")
                    f.field(s3RegionState, "Region", loader, error = if (s3RegionMissing) required else "")
                    f.field(s3PrefixState, "Prefix", loader)
                    f.field(usernameState, "Access key", loader, error = if (s3UsernameMissing) required else "")
                    f.field(passwordState, "Secret key", loader, secret = true,
                        error = if (s3PasswordMissing) required else "")
                    f.toggle(s3PathStyleState, "Path style", loader)
                }
                else -> {
                    f.field(addressState, "Host", loader)
                    f.field(usernameState, ErrorMessages.usernameLabel, loader)
                    f.field(passwordState, "Password", loader, secret = true)
                }
            }
        }
    }
}
