package unnamed

import androidx.compose.foundation.lazy.LazyListScope

/** The SMB part of the storage settings form. */
object AddressContent {
    /**
     * Name, host (its error, else the parsed host under it), the share (required), domain, user
     * name and password, each with its edit action.
     */
    @JvmStatic
    fun renderSmbSection(
        scope: LazyListScope, name: String, onName: (String) -> Unit, host: String, onHost: (String) -> Unit,
        invalid: Boolean, error: String, parsedHost: String, username: String, onUsername: (String) -> Unit,
        password: String, onPassword: (String) -> Unit, share: String, onShare: (String) -> Unit,
        shareMissing: Boolean, hint: String, parsedShare: String, domain: String, onDomain: (String) -> Unit,
    ) = NetworkAddFormFields.section(scope) {
        val f = NetworkAddFormFields
        f.field(name, onName, "Name")
        f.field(host, onHost, "Host", error = error, hint = parsedHost)
        f.field(share, onShare, ErrorMessages.shareTitle, error = if (shareMissing) ErrorMessages.requiredFieldMessage() else "")
        f.field(domain, onDomain, "Domain")
        f.field(username, onUsername, ErrorMessages.usernameLabel)
        f.field(password, onPassword, "Password", secret = true)
    }
}
