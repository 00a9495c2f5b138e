package unnamed

import androidx.compose.foundation.lazy.LazyListScope

/** The SFTP part of the storage settings form. */
object Limiter {
    /**
     * Name, host (its error, else the parsed host under it), user name, the sign-in method, then
     * the private key and its passphrase or the password, each with its edit action.
     */
    @JvmStatic
    fun renderSftpSection(
        scope: LazyListScope, name: String, onName: (String) -> Unit, host: String, onHost: (String) -> Unit,
        invalid: Boolean, error: String, parsedHost: String, auth: RepoList, onAuth: (RepoList) -> Unit,
        username: String, onUsername: (String) -> Unit, password: String, onPassword: (String) -> Unit,
        privateKey: String, onPrivateKey: (String) -> Unit, passphrase: String, onPassphrase: (String) -> Unit,
    ) = NetworkAddFormFields.section(scope) {
        val f = NetworkAddFormFields
        f.field(name, onName, "Name")
        f.field(host, onHost, "Host", error = error, hint = parsedHost)
        f.field(username, onUsername, ErrorMessages.usernameLabel)
        f.choice(auth, onAuth, "Sign-in", RepoList.entries)
        if (auth == RepoList.PrivateKey) {
            f.field(privateKey, onPrivateKey, "Private key", singleLine = false)
            f.field(passphrase, onPassphrase, "Passphrase", secret = true)
        } else {
            f.field(password, onPassword, "Password", secret = true)
        }
    }
}
