package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The providers of the network add screen beside its own kinds, and the form of a provider that
 * has one of its own (NFS, the HTTP directory): the fields of its storage form values, each with
 * the message validation gives it for the provider.
 */
object ProviderFormFields {
    /** Every field of the values: the bit of each field in AccountInfo2.copy's mask. */
    private const val ALL = 0x7fff

    /** A chip per provider; choosing one switches the screen to that provider's state and form. */
    @Composable
    @JvmStatic
    fun providerChips(providerIdState: MutableScreenState, loader: AsyncLoader) {
        for (entry in SeafileScreens.supportedProviders) {
            val provider = entry as ProviderType
            FilterChip(
                selected = providerIdState.value == provider.name,
                onClick = {
                    loader.reset(true)
                    providerIdState.setValue(provider.name)
                },
                label = { Text(ProviderUi.displayName(provider)) },
            )
        }
    }

    /** The fields of the provider's form; an edit replaces the values and clears the earlier check. */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    @JvmStatic
    fun providerForm(form: ProviderForm, loader: AsyncLoader) {
        val values = form.formValues()
        val messages = form.buildOptions()
        val edit = { changed: AccountInfo2 ->
            loader.reset(true)
            form.update(changed)
        }
        val nfs = form.provider == "NFS"
        field(values.name, "Name", null, "") {
            edit(AccountInfo2.copy(values, it, null, null, null, null, null, 0, null, null, null, null, null, false, false, ALL and 1.inv()))
        }
        field(values.server, LocalizedStrings.serverLabel(), messages["server"] as String?,
            if (nfs) ErrorMessages.nfsServerPlaceholder else ErrorMessages.serverPlaceholder) {
            edit(AccountInfo2.copy(values, null, it, null, null, null, null, 0, null, null, null, null, null, false, false, ALL and 2.inv()))
        }
        if (!nfs) {
            return
        }
        Text(ErrorMessages.VERSION_DEFAULT)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (version in listOf(3, 4)) {
                FilterChip(
                    selected = values.nfsVersion == version,
                    onClick = {
                        edit(AccountInfo2.copy(values, null, null, null, null, null, null, version, null, null, null, null, null, false, false, ALL and 128.inv()))
                    },
                    label = { Text(version.toString()) },
                )
            }
        }
        field(values.export, ErrorMessages.exportLabel, messages["export"] as String?, ErrorMessages.exportHint) {
            edit(AccountInfo2.copy(values, null, null, null, null, null, null, 0, it, null, null, null, null, false, false, ALL and 256.inv()))
        }
        field(values.uid, "UID", messages["uid"] as String?, LocalizedStrings.numericIdHint()) {
            edit(AccountInfo2.copy(values, null, null, null, null, null, null, 0, null, it, null, null, null, false, false, ALL and 512.inv()))
        }
        field(values.gid, "GID", messages["gid"] as String?, LocalizedStrings.numericIdHint()) {
            edit(AccountInfo2.copy(values, null, null, null, null, null, null, 0, null, null, it, null, null, false, false, ALL and 1024.inv()))
        }
        field(values.groups, ErrorMessages.groupsLabel, messages["groups"] as String?, ErrorMessages.groupsHint) {
            edit(AccountInfo2.copy(values, null, null, null, null, null, null, 0, null, null, null, it, null, false, false, ALL and 2048.inv()))
        }
        // The mount port is asked only for NFS 3, as validation checks it only there.
        if (values.nfsVersion == 3) {
            field(values.mountPort, ErrorMessages.mountPortLabel, messages["mountPort"] as String?, ErrorMessages.mountPortHint) {
                edit(AccountInfo2.copy(values, null, null, null, null, null, null, 0, null, null, null, null, it, false, false, ALL and 4096.inv()))
            }
        }
    }

    /** A text field of the form: the error, when there is one, replaces the hint below it. */
    @Composable
    private fun field(value: String, label: String, error: String?, hint: String, onChange: (String) -> Unit) {
        val shown = error ?: hint
        OutlinedTextField(
            value = value,
            onValueChange = onChange,
            label = { Text(label) },
            isError = error != null,
            supportingText = if (shown.isEmpty()) null else ({ Text(shown) }),
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
    }

    /**
     * The Seafile sign-in part of the storage settings form (SeafileScreens.buildProviderContent): the
     * server and user, the libraries to choose, the last error, and the sign-in actions.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    fun providerContent(
        scope: LazyListScope, title: String, status: Any?, onLibrary: (Any?) -> Unit, serverUrl: String,
        onServerUrl: (String) -> Unit, username: String, onUsername: (String) -> Unit, libraries: List<Any?>,
        selected: List<Any?>, loading: Boolean, error: String?, authorize: (Boolean) -> Unit, cancel: () -> Unit,
        open: () -> Unit, remove: () -> Unit, install: () -> Unit, authorizeSharing: () -> Unit,
    ) = NetworkAddFormFields.section(scope) {
        Text(title)
        status?.let { Text(it.toString()) }
        NetworkAddFormFields.field(serverUrl, onServerUrl, "Server URL")
        NetworkAddFormFields.field(username, onUsername, ErrorMessages.usernameLabel)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (library in libraries) {
                FilterChip(selected = library in selected, onClick = { onLibrary(library) }, label = { Text(library.toString()) })
            }
        }
        error?.let { Text(it) }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (loading) {
                TextButton(onClick = cancel) { Text("Cancel") }
            } else {
                TextButton(onClick = { authorize(false) }) { Text("Sign in") }
                TextButton(onClick = authorizeSharing) { Text("Share") }
            }
            TextButton(onClick = open) { Text("Open") }
            TextButton(onClick = remove) { Text("Remove") }
            TextButton(onClick = install) { Text("Install") }
        }
    }
}
