package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

/** What the device permission screen hands to its panel. */
class DevicePermissionPanelState(
    @JvmField val permissions: List<DevicePermission>,
    @JvmField val hint: String,
    @JvmField val snackbar: Notifier,
    @JvmField val onBack: ActionCallback,
    @JvmField val onSearch: ActionCallback,
    @JvmField val onAdd: ActionCallback,
    @JvmField val onSave: Transformer,
    @JvmField val onEdit: Transformer,
    @JvmField val onDelete: Transformer,
)

/**
 * The device permission page: the top bar (back, the search text, add), then one row per
 * permission: its path and comment, chips for its rights (a tap saves the changed permission),
 * a tap on the row edits it, the delete button removes it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DevicePermissionPanel(state: DevicePermissionPanelState) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Column {
                        Text("Permissions")
                        Text(state.hint)
                    }
                },
                navigationIcon = {
                    IconButton(onClick = { state.onBack.invoke() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = { state.onSearch.invoke() }) {
                        Icon(Icons.Filled.Search, contentDescription = null)
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(state.snackbar.real) },
        floatingActionButton = {
            FloatingActionButton(onClick = { state.onAdd.invoke() }) {
                Icon(Icons.Filled.Add, contentDescription = null)
            }
        },
    ) { padding ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
            items(state.permissions, key = { it.id }) { permission ->
                ListItem(
                    modifier = Modifier.clickable { state.onEdit.transform(permission) },
                    headlineContent = { Text(permission.path) },
                    supportingContent = {
                        Column {
                            permission.comment?.let { Text(StyleFactoryAlt.resolveText(it) ?: it) }
                            PermissionRightsChips(permission, state.onSave)
                        }
                    },
                    trailingContent = {
                        IconButton(onClick = { state.onDelete.transform(permission) }) {
                            Icon(Icons.Filled.Delete, contentDescription = ErrorMessages.deleteLabel)
                        }
                    },
                )
            }
        }
    }
}

/**
 * The access editor of one permission (a new one while current is null): path, comment and its
 * rights. Save hands the edited permission to onSave, then the editor closes.
 */
@Composable
fun PermissionAccessDialog(current: DevicePermission?, onDismiss: ActionCallback, onSave: SuspendBiFunction) {
    val scope = rememberCoroutineScope()
    var path by remember(current) { mutableStateOf(current?.path ?: "") }
    var comment by remember(current) { mutableStateOf(current?.comment ?: "") }
    var useAll by remember(current) { mutableStateOf(current?.useAll ?: true) }
    var read by remember(current) { mutableStateOf(current?.read ?: true) }
    var write by remember(current) { mutableStateOf(current?.write ?: true) }
    var remove by remember(current) { mutableStateOf(current?.remove ?: true) }
    var rename by remember(current) { mutableStateOf(current?.rename ?: true) }
    AlertDialog(
        onDismissRequest = { onDismiss.invoke() },
        title = { Text(current?.path ?: "Permission") },
        text = {
            Column {
                OutlinedTextField(value = path, onValueChange = { path = it }, label = { Text("Path") }, singleLine = true, modifier = Modifier.fillMaxWidth())
                OutlinedTextField(value = comment, onValueChange = { comment = it }, label = { Text("Comment") }, singleLine = true, modifier = Modifier.fillMaxWidth())
                RightRow("All", useAll) { useAll = it }
                RightRow("Read", read) { read = it }
                RightRow("Write", write) { write = it }
                RightRow(ErrorMessages.deleteLabel, remove) { remove = it }
                RightRow("Rename", rename) { rename = it }
            }
        },
        confirmButton = {
            TextButton(
                enabled = path.isNotBlank(),
                onClick = {
                    val edited = DevicePermission(current?.id ?: 0L, current?.sortOrder ?: 0L, path.trim(), comment.ifBlank { null }, useAll, read, write, remove, rename)
                    scope.launch {
                        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> onSave.invoke(edited, cont) }
                        onDismiss.invoke()
                    }
                },
            ) {
                Text(LocalizedStrings.roleDialogConfirm())
            }
        },
        dismissButton = {
            TextButton(onClick = { onDismiss.invoke() }) {
                Text(ErrorMessages.cancelLabel)
            }
        },
    )
}

/** The read, write, remove and rename rights of a permission as chips; a tap hands the changed permission to onChange. */
@Composable
fun PermissionRightsChips(permission: DevicePermission, onChange: Transformer) {
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        FilterChip(
            selected = permission.read,
            onClick = { onChange.transform(permission.with(read = !permission.read)) },
            label = { Text("Read") },
        )
        FilterChip(
            selected = permission.write,
            onClick = { onChange.transform(permission.with(write = !permission.write)) },
            label = { Text("Write") },
        )
        FilterChip(
            selected = permission.remove,
            onClick = { onChange.transform(permission.with(remove = !permission.remove)) },
            label = { Text(ErrorMessages.deleteLabel) },
        )
        FilterChip(
            selected = permission.rename,
            onClick = { onChange.transform(permission.with(rename = !permission.rename)) },
            label = { Text("Rename") },
        )
    }
}

/** The permission with some rights changed. */
private fun DevicePermission.with(
    read: Boolean = this.read,
    write: Boolean = this.write,
    remove: Boolean = this.remove,
    rename: Boolean = this.rename,
): DevicePermission = DevicePermission(id, sortOrder, path, comment, useAll, read, write, remove, rename)

@Composable
private fun RightRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().clickable { onChange(!checked) }) {
        Checkbox(checked = checked, onCheckedChange = onChange)
        Text(label)
    }
}

/**
 * A dialog with one text field: title, the field (label, clear button), the primary button
 * (onConfirm) and the secondary one (onSecondary); dismissing calls onDismiss.
 */
@Composable
fun TextInputDialog(
    title: String,
    value: String,
    onValueChange: Transformer,
    onConfirm: ActionCallback,
    onDismiss: ActionCallback,
    primaryText: String,
    secondaryText: String,
    onSecondary: ActionCallback,
    label: String,
    onClear: ActionCallback,
    keyboardOptions: KeyboardOptions,
) {
    AlertDialog(
        onDismissRequest = { onDismiss.invoke() },
        title = { Text(title) },
        text = {
            OutlinedTextField(
                value = value,
                onValueChange = { onValueChange.transform(it) },
                label = { Text(label) },
                singleLine = true,
                keyboardOptions = keyboardOptions,
                trailingIcon = {
                    IconButton(onClick = { onClear.invoke() }) {
                        Icon(Icons.Filled.Clear, contentDescription = null)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            )
        },
        confirmButton = {
            TextButton(onClick = { onConfirm.invoke() }) { Text(primaryText) }
        },
        dismissButton = {
            TextButton(onClick = { onSecondary.invoke() }) { Text(secondaryText) }
        },
    )
}
