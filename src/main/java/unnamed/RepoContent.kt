package unnamed

import androidx.compose.foundation.lazy.LazyListScope

/** The WebDAV part of the storage settings form. */
object RepoContent {
    /**
     * Name, URL (its error, else the parsed host under it), the sign-in method and its fields
     * (token; header name and value; or user name and password), then the extra headers, each
     * with its edit action.
     */
    @JvmStatic
    fun renderAuthSection(
        scope: LazyListScope, name: String, onName: (String) -> Unit, host: String, onHost: (String) -> Unit,
        invalid: Boolean, error: String, parsedHost: String, auth: WebDavAuthMethod, onAuth: (WebDavAuthMethod) -> Unit,
        username: String, onUsername: (String) -> Unit, password: String, onPassword: (String) -> Unit,
        token: String, onToken: (String) -> Unit, headerName: String, onHeaderName: (String) -> Unit,
        headerValue: String, onHeaderValue: (String) -> Unit, headers: List<WebDavHeaderEntry>,
        onHeaderKey: SuspendBiFunction, onHeaderText: SuspendBiFunction, onRemoveHeader: (Int) -> Unit, onAddHeader: (Any?) -> Unit,
    ) = NetworkAddFormFields.section(scope) {
        val f = NetworkAddFormFields
        f.field(name, onName, "Name")
        f.field(host, onHost, "URL", error = error, hint = parsedHost)
        f.choice(auth, onAuth, "Sign-in", WebDavAuthMethod.entries)
        when (auth) {
            WebDavAuthMethod.Bearer -> f.field(token, onToken, "Token", secret = true)
            WebDavAuthMethod.Header -> {
                f.field(headerName, onHeaderName, "Header name")
                f.field(headerValue, onHeaderValue, "Header value", secret = true)
            }
            else -> {
                f.field(username, onUsername, ErrorMessages.usernameLabel)
                f.field(password, onPassword, "Password", secret = true)
            }
        }
        f.headers(headers, { index, text -> onHeaderKey.invoke(index, text) }, { index, text -> onHeaderText.invoke(index, text) },
            onRemoveHeader, { onAddHeader(Unit) })
    }
}
