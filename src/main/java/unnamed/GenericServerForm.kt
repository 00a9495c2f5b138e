package unnamed

import androidx.compose.foundation.lazy.LazyListScope

/** The storage settings form of a kind that has no part of its own. */
object GenericServerForm {
    /**
     * Name, host, user name and password, each with its edit action. [error] and [hint] show under
     * the host; a set bit of [defaults] (512, 1024) leaves them empty.
     */
    @JvmStatic
    fun renderGenericSection(
        scope: LazyListScope, name: String, onName: (String) -> Unit, host: String, onHost: (String) -> Unit,
        invalid: Boolean, username: String, onUsername: (String) -> Unit, password: String, onPassword: (String) -> Unit,
        error: String?, hint: String?, type: String, defaults: Int,
    ) = NetworkAddFormFields.section(scope) {
        val f = NetworkAddFormFields
        f.field(name, onName, "Name")
        f.field(host, onHost, "Host", error = if ((defaults and 512) != 0) "" else error ?: "",
            hint = if ((defaults and 1024) != 0) "" else hint ?: "")
        f.field(username, onUsername, ErrorMessages.usernameLabel)
        f.field(password, onPassword, "Password", secret = true)
    }
}
