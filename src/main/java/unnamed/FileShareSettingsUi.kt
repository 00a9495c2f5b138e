package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

/** The file share settings page in Compose: its list rows and its dialogs. */
object FileShareSettingsUi {
    /** The rows of the file share settings list, in order, over the values [list] holds. */
    @JvmStatic
    fun items(scope: LazyListScope, list: FileShareSettingsItems) {
        scope.item(key = "share-header") { header("File share") }
        scope.item(key = "share-enabled") {
            switchRow("Share files with other devices", null, list.enabledState.value == true) { enabled ->
                confirmShareSwitch(list, enabled)
            }
        }
        scope.item(key = "share-port") {
            clickRow("Port", (list.portState.value as? Number)?.toInt()?.toString()) {
                list.portDialogState.setValue(true)
            }
        }
        scope.item(key = "access-key-enabled") {
            val config = list.accessKeyState.value as FileShareAccessKeyConfig
            switchRow("Require an access key", null, config.enabled) { enabled ->
                if (enabled && config.value.isBlank()) {
                    // No key yet: the key is asked for first and the switch turns on with it.
                    list.accessKeyNoticeState.setValue(true)
                    list.accessKeyDialogState.setValue(true)
                } else {
                    list.settings.setAccessKey(FileShareAccessKeyConfig(config.value, enabled))
                }
            }
        }
        scope.item(key = "access-key") {
            val config = list.accessKeyState.value as FileShareAccessKeyConfig
            clickRow("Access key", config.value.ifBlank { null }) {
                list.accessKeyNoticeState.setValue(false)
                list.accessKeyDialogState.setValue(true)
            }
        }
        scope.item(key = "auto-authorize") {
            switchRow("Authorize device connections automatically", null, list.autoAuthorizeState.value == true) { enabled ->
                list.settings.setAutoAuthorizeDeviceConnect(enabled)
            }
        }
        scope.item(key = "auto-authorize-role") {
            clickRow("Role of automatically authorized devices", list.roleName) {
                list.roleDialogState.setValue(true)
            }
        }
        scope.item(key = "account-auto-connect") {
            switchRow("Connect to account devices automatically", null, list.accountAutoConnectState.value == true) { enabled ->
                list.settings.setAccountDeviceAutoConnectEnabled(enabled)
            }
        }
        scope.item(key = "remote-open-header") { header("Opening remote files") }
        scope.item(key = "remote-open-confirm") {
            switchRow("Ask before opening a remote file", null, list.remoteOpenConfirmState.value == true) { enabled ->
                list.settings.setRemoteOpenConfirm(enabled)
            }
        }
        scope.item(key = "remote-open-dir") {
            clickRow("Download folder", list.downloadDir) {
                list.folderDialogState.setValue(true)
            }
        }
    }

    /**
     * Turning the share on or off is asked on the snackbar first; the setting changes only when
     * the user takes the snackbar's action.
     */
    private fun confirmShareSwitch(list: FileShareSettingsItems, enabled: Boolean) {
        list.scope.launch {
            val message = if (enabled) {
                localized(ErrorMessages.fileShareOnPrompt, ErrorMessages.fileShareOnPromptAlt)
            } else {
                localized(ErrorMessages.fileShareOffPrompt, ErrorMessages.fileShareOffPromptAlt)
            }
            val outcome = list.notifier.real.showSnackbar(message, StringTables.actionLabel(), true, SnackbarDuration.Long)
            if (outcome == SnackbarResult.ActionPerformed) {
                list.settings.setFileShareEnabled(enabled)
            }
        }
    }

    /** Stores [port] as the file share's port and publishes it, in [scope]. */
    @JvmStatic
    fun savePort(scope: CoroutineScope, settings: AppSettings, port: Int) {
        scope.launch {
            settings.settings.putString("settings.fileShare.port", port.toString())
            settings.fileSharePortState.updateState(null, port)
            SettingsEvents.notifyChanged("settings.fileShare.port")
        }
    }

    /** Variant 0 takes [primary], any other variant [alternate]; a missing text falls back to [primary]. */
    private fun localized(primary: String, alternate: String?): String {
        val strings = LocalizedStrings.byLanguage[AppUtil.currentLanguage()] as ErrorMessages?
        return if (strings != null && strings.variant != 0) alternate ?: primary else primary
    }

    @Composable
    private fun header(title: String) {
        Text(
            title,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleSmall,
        )
    }

    @Composable
    private fun switchRow(title: String, summary: String?, checked: Boolean, onChange: (Boolean) -> Unit) {
        ListItem(
            headlineContent = { Text(title) },
            supportingContent = summary?.let { { Text(it) } },
            trailingContent = { Switch(checked = checked, onCheckedChange = onChange) },
            modifier = Modifier.fillMaxWidth().clickable { onChange(!checked) },
        )
    }

    @Composable
    private fun clickRow(title: String, summary: String?, onClick: () -> Unit) {
        ListItem(
            headlineContent = { Text(title) },
            supportingContent = summary?.let { { Text(it) } },
            modifier = Modifier.fillMaxWidth().clickable { onClick() },
        )
    }

    /** Edits the access key, starting from [initialKey]; saving hands the trimmed key to [onSave]. */
    @Composable
    @JvmStatic
    fun keyDialog(initialKey: String?, onDismiss: ActionCallback, onSave: Transformer) {
        var key by remember { mutableStateOf(initialKey ?: "") }
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            title = { Text("Access key") },
            text = {
                OutlinedTextField(
                    value = key,
                    onValueChange = { key = it },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
            },
            confirmButton = {
                TextButton(enabled = key.isNotBlank(), onClick = { onSave.transform(key.trim()) }) {
                    Text(ErrorMessages.confirmLabel())
                }
            },
            dismissButton = {
                TextButton(onClick = { onDismiss.invoke() }) { Text(ErrorMessages.cancelLabel()) }
            },
        )
    }

    /**
     * One choice among [roles] (device roles) under [title] and [hint]: [selected] is the chosen
     * role's id, a tap hands a role's id to [onSelect]; [onSave] keeps the choice, [onCancel]
     * closes, and a tap outside the dialog runs [onDismissRequest].
     */
    @Composable
    @JvmStatic
    fun roleDialog(
        title: String,
        roles: List<*>,
        selected: Long?,
        onSelect: Transformer,
        onSave: ActionCallback,
        onCancel: ActionCallback,
        onDismissRequest: ActionCallback,
        hint: String,
    ) {
        AlertDialog(
            onDismissRequest = { onDismissRequest.invoke() },
            title = { Text(title) },
            text = {
                Column {
                    Text(hint, style = MaterialTheme.typography.bodySmall)
                    LazyColumn(modifier = Modifier.heightIn(max = 360.dp)) {
                        items(roles.filterIsInstance<DeviceRoleWithCount>()) { role ->
                            Row(
                                modifier = Modifier.fillMaxWidth().clickable { onSelect.transform(role.id) },
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                RadioButton(selected = selected == role.id, onClick = { onSelect.transform(role.id) })
                                Text(StyleFactoryAlt.displayName(role) ?: ErrorMessages.defaultRoleName)
                            }
                        }
                    }
                }
            },
            confirmButton = {
                TextButton(enabled = selected != null, onClick = { onSave.invoke() }) { Text(ErrorMessages.confirmLabel()) }
            },
            dismissButton = {
                TextButton(onClick = { onCancel.invoke() }) { Text(ErrorMessages.cancelLabel()) }
            },
        )
    }

    /**
     * Picks a folder of the device's storage, starting in [initialPath]; the picked folder goes
     * to [onPick] as a [DnsChallengeState] holding its path, [onDismiss] closes the picker.
     */
    @Composable
    @JvmStatic
    fun folderPicker(initialPath: String, onDismiss: ActionCallback, onPick: Transformer) {
        val start = remember(initialPath) { foldersOf(initialPath) }
        DestinationPicker.show(
            initialPath,
            start,
            "/",
            object : SuspendBiFunction {
                override fun invoke(p1: Any?, p2: Any?): Any? = foldersOf(p1 as String)
            },
            Transformer { path -> onPick.transform(DnsChallengeState(path as String)) },
            onDismiss,
        )
    }

    /** The folders directly inside [path], by path, sorted by name. */
    private fun foldersOf(path: String): List<String> =
        File(path).listFiles()?.filter { it.isDirectory }?.sortedBy { it.name.lowercase() }?.map { it.absolutePath } ?: emptyList()
}
