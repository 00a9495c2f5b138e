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
import androidx.compose.material3.FilterChip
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
                .padding(horizontal = 16.dp, vertical = 12.dp),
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
    ) {
        val shown = error.ifEmpty { hint }
        OutlinedTextField(
            value = state.value as String,
            onValueChange = {
                loader.reset(true)
                state.setValue(it)
            },
            label = { Text(label) },
            isError = error.isNotEmpty(),
            supportingText = if (shown.isEmpty()) null else ({ Text(shown) }),
            visualTransformation = if (secret) PasswordVisualTransformation() else VisualTransformation.None,
            singleLine = singleLine,
            modifier = Modifier.fillMaxWidth(),
        )
    }

    /** The extra headers of a WebDAV entry: a name and a value per row, rows added and removed. */
    @Composable
    fun headers(state: MutableScreenState, loader: AsyncLoader) {
        @Suppress("UNCHECKED_CAST")
        val rows = state.value as List<WebDavHeaderEntry>
        rows.forEachIndexed { index, row ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = row.key,
                    onValueChange = {
                        loader.reset(true)
                        state.setValue(rows.toMutableList().also { list -> list[index] = WebDavHeaderEntry(it, row.value) })
                    },
                    label = { Text("Header name") },
                    singleLine = true,
                    modifier = Modifier.weight(1f),
                )
                OutlinedTextField(
                    value = row.value,
                    onValueChange = {
                        loader.reset(true)
                        state.setValue(rows.toMutableList().also { list -> list[index] = WebDavHeaderEntry(row.key, it) })
                    },
                    label = { Text("Header value") },
                    singleLine = true,
                    modifier = Modifier.weight(1f).padding(start = 8.dp),
                )
                TextButton(onClick = {
                    loader.reset(true)
                    state.setValue(rows.toMutableList().also { list -> list.removeAt(index) })
                }) { Text("Remove") }
            }
        }
        TextButton(onClick = {
            loader.reset(true)
            state.setValue(rows + WebDavHeaderEntry("", ""))
        }) { Text("Add header") }
    }

    @Composable
    fun toggle(state: MutableScreenState, label: String, loader: AsyncLoader) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f))
            Switch(
                checked = state.value as Boolean,
                onCheckedChange = {
                    loader.reset(true)
                    state.setValue(it)
                },
            )
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun <T : Enum<T>> choice(state: MutableScreenState, label: String, options: List<T>, loader: AsyncLoader) {
        Text(label)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (option in options) {
                FilterChip(
                    selected = state.value == option,
                    onClick = {
                        loader.reset(true)
                        state.setValue(option)
                    },
                    label = { Text(option.name) },
                )
            }
        }
    }
}
