package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/** The fields of the network add screen's form. The states and texts are the screen's. */
object NetworkAddFormFields {
    /**
     * The kind chips, then the fields of the chosen kind. Every edit clears the request loader's
     * check first, as the entry's earlier check no longer holds.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    @JvmStatic
    fun addForm(form: ContentLambda, padding: Any?) {
        val loader = form.requestLoader
        val kind = form.kindState.value as ScreenKind
        Column(
            Modifier.fillMaxWidth().padding(padding as PaddingValues).verticalScroll(rememberScrollState())
                // The bottom room keeps the last row clear of the scaffold's floating Check and Save buttons.
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 88.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (entry in ScreenKind.entries) {
                    val option = entry as ScreenKind
                    FilterChip(
                        selected = option == kind && form.providerIdState.value == null,
                        onClick = {
                            loader.reset(true)
                            form.providerIdState.setValue(null)
                            form.kindState.setValue(option)
                        },
                        label = { Text(option.label) },
                    )
                }
                ProviderFormFields.providerChips(form.providerIdState, loader)
            }
            val providerForm = form.providerAuth?.form
            if (providerForm != null) ProviderFormFields.providerForm(providerForm, loader) else when (kind) {
                ScreenKind.Share -> {
                    field(form.shareNameState, "Name", loader)
                    field(form.shareUrlState, "URL", loader, error = form.shareError, hint = form.shareUrl)
                    field(form.sharePathState, "Path", loader)
                }
                ScreenKind.FTP -> {
                    field(form.nameState, "Name", loader)
                    field(form.hostState, "Host", loader, error = form.ftpError)
                    field(form.usernameState, ErrorMessages.usernameLabel, loader)
                    field(form.passwordState, "Password", loader, secret = true)
                    toggle(form.ftpPassiveState, "Passive mode", loader)
                    toggle(form.ftpSecureState, "FTPS", loader)
                    choice(form.ftpEncodingState, ErrorMessages.ENCODING_LABEL, FtpEncoding.entries, loader)
                }
                ScreenKind.SFTP -> {
                    field(form.nameState, "Name", loader)
                    field(form.hostState, "Host", loader, error = form.sftpError)
                    field(form.usernameState, ErrorMessages.usernameLabel, loader)
                    choice(form.sftpAuthTypeState, "Sign-in", RepoList.entries, loader)
                    if (form.sftpAuthTypeState.value == RepoList.PrivateKey) {
                        field(form.sftpPrivateKeyState, "Private key", loader, singleLine = false)
                        field(form.sftpPassphraseState, "Passphrase", loader, secret = true)
                    } else {
                        field(form.passwordState, "Password", loader, secret = true)
                    }
                }
                ScreenKind.SMB -> {
                    field(form.nameState, "Name", loader)
                    field(form.hostState, "Host", loader, error = form.smbError)
                    field(form.smbShareState, ErrorMessages.shareTitle, loader,
                        error = if (!form.smbInvalid && form.smbShareBlank) ErrorMessages.requiredFieldMessage() else "")
                    field(form.smbDomainState, "Domain", loader)
                    field(form.usernameState, ErrorMessages.usernameLabel, loader)
                    field(form.passwordState, "Password", loader, secret = true)
                }
                ScreenKind.WebDav -> {
                    field(form.nameState, "Name", loader)
                    field(form.hostState, "URL", loader, error = form.webDavError, hint = form.localizedHint)
                    choice(form.webDavAuthMethodState, "Sign-in", WebDavAuthMethod.entries, loader)
                    when (form.webDavAuthMethodState.value) {
                        WebDavAuthMethod.Bearer -> field(form.webDavTokenState, "Token", loader, secret = true)
                        WebDavAuthMethod.Header -> {
                            field(form.webDavHeaderNameState, "Header name", loader)
                            field(form.webDavHeaderValueState, "Header value", loader, secret = true)
                        }
                        else -> {
                            field(form.usernameState, ErrorMessages.usernameLabel, loader)
                            field(form.passwordState, "Password", loader, secret = true)
                        }
                    }
                    headers(form.webDavHeadersState, loader)
                }
                ScreenKind.S3 -> {
                    // The S3 settings are built as (bucket, region, endpoint, prefix, path style) from
                    // the first three S3 states in that order; the user name and password are the keys.
                    field(form.nameState, "Name", loader)
                    field(form.hostState, "Endpoint", loader, error = form.s3Error)
                    field(form.s3AccessKeyState, "Bucket", loader,
                        error = if (form.s3AccessKeyBlank) ErrorMessages.requiredFieldMessage() else "")
                    field(form.s3SecretKeyState, "Region", loader,
                        error = if (form.s3SecretKeyBlank) ErrorMessages.requiredFieldMessage() else "")
                    field(form.s3RegionState, "Prefix", loader)
                    field(form.usernameState, "Access key", loader,
                        error = if (form.usernameBlank) ErrorMessages.requiredFieldMessage() else "")
                    field(form.passwordState, "Secret key", loader, secret = true,
                        error = if (form.passwordBlank) ErrorMessages.requiredFieldMessage() else "")
                    toggle(form.s3PathStyleState, "Path style", loader)
                }
            }
        }
    }

    @Composable
    fun field(
        state: MutableScreenState,
        label: String,
        loader: AsyncLoader,
        error: String = "",
        hint: String = "",
        secret: Boolean = false,
        singleLine: Boolean = true,
    ) = field(state.value as String, {
        loader.reset(true)
        state.setValue(it)
    }, label, error, hint, secret, singleLine)

    /** A text field over its value and the action that takes each edit. */
    @Composable
    fun field(
        value: String,
        onChange: (String) -> Unit,
        label: String,
        error: String = "",
        hint: String = "",
        secret: Boolean = false,
        singleLine: Boolean = true,
    ) {
        val shown = error.ifEmpty { hint }
        OutlinedTextField(
            value = value,
            onValueChange = onChange,
            label = { Text(label) },
            isError = error.isNotEmpty(),
            supportingText = if (shown.isEmpty()) null else ({ Text(shown) }),
            visualTransformation = if (secret) PasswordVisualTransformation() else VisualTransformation.None,
            singleLine = singleLine,
            modifier = Modifier.fillMaxWidth(),
        )
    }

    /** One item of a lazy form: its fields in a column. */
    @JvmStatic
    fun section(scope: LazyListScope, content: @Composable () -> Unit) = scope.item {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) { content() }
    }

    /** The extra headers of a WebDAV entry: a name and a value per row, rows added and removed. */
    @Composable
    fun headers(state: MutableScreenState, loader: AsyncLoader) {
        @Suppress("UNCHECKED_CAST")
        val rows = state.value as List<WebDavHeaderEntry>
        val edit = { list: List<WebDavHeaderEntry> ->
            loader.reset(true)
            state.setValue(list)
        }
        headers(rows, { index, text -> edit(rows.toMutableList().also { it[index] = WebDavHeaderEntry(text, rows[index].value) }) },
            { index, text -> edit(rows.toMutableList().also { it[index] = WebDavHeaderEntry(rows[index].key, text) }) },
            { index -> edit(rows.toMutableList().also { it.removeAt(index) }) }, { edit(rows + WebDavHeaderEntry("", "")) })
    }

    /** The header rows over their list and the actions that edit a name or value, remove a row and add one. */
    @Composable
    fun headers(
        rows: List<WebDavHeaderEntry>,
        onName: (Int, String) -> Unit,
        onValue: (Int, String) -> Unit,
        onRemove: (Int) -> Unit,
        onAdd: () -> Unit,
    ) {
        rows.forEachIndexed { index, row ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = row.key,
                    onValueChange = { onName(index, it) },
                    label = { Text("Header name") },
                    singleLine = true,
                    modifier = Modifier.weight(1f),
                )
                OutlinedTextField(
                    value = row.value,
                    onValueChange = { onValue(index, it) },
                    label = { Text("Header value") },
                    singleLine = true,
                    modifier = Modifier.weight(1f).padding(start = 8.dp),
                )
                TextButton(onClick = { onRemove(index) }) { Text("Remove") }
            }
        }
        TextButton(onClick = onAdd) { Text("Add header") }
    }

    @Composable
    fun toggle(state: MutableScreenState, label: String, loader: AsyncLoader) = toggle(state.value as Boolean, {
        loader.reset(true)
        state.setValue(it)
    }, label)

    @Composable
    fun toggle(checked: Boolean, onChange: (Boolean) -> Unit, label: String) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f))
            Switch(checked = checked, onCheckedChange = onChange)
        }
    }

    @Composable
    fun <T : Enum<T>> choice(state: MutableScreenState, label: String, options: List<T>, loader: AsyncLoader) =
        choice(state.value, { option: T ->
            loader.reset(true)
            state.setValue(option)
        }, label, options)

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun <T : Enum<T>> choice(selected: Any?, onChoose: (T) -> Unit, label: String, options: List<T>) {
        Text(label)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (option in options) {
                FilterChip(
                    selected = selected == option,
                    onClick = { onChoose(option) },
                    label = { Text(option.name) },
                )
            }
        }
    }

    /**
     * The FTP part of the storage settings form (StatusContent.renderFtpSection): name, host (its
     * error, else the parsed host under it), user name, password, passive mode, FTPS and the
     * encoding, each with its edit action.
     */
    @JvmStatic
    fun ftpSection(
        scope: LazyListScope, name: String, onName: (String) -> Unit, host: String, onHost: (String) -> Unit,
        error: String, parsedHost: String, username: String, onUsername: (String) -> Unit, password: String,
        onPassword: (String) -> Unit, passive: Boolean, onPassive: (Boolean) -> Unit, tls: Boolean, onTls: (Boolean) -> Unit,
        encoding: FtpEncoding, onEncoding: (FtpEncoding) -> Unit,
    ) = section(scope) {
        field(name, onName, "Name")
        field(host, onHost, "Host", error = error, hint = parsedHost)
        field(username, onUsername, ErrorMessages.usernameLabel)
        field(password, onPassword, "Password", secret = true)
        toggle(passive, onPassive, "Passive mode")
        toggle(tls, onTls, "FTPS")
        choice(encoding, onEncoding, ErrorMessages.ENCODING_LABEL, FtpEncoding.entries)
    }

    /** The content-encryption section of an entry's check: the store's message, a run's progress. */
    @Composable
    fun encryption(loader: AsyncLoader) {
        Text(loader.title)
        (loader.messageState.value as String?)?.let { Text(it) }
        if (loader.isLoading()) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
    }
}
