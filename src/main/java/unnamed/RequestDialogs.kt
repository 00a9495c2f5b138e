package unnamed

import android.os.Environment
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.io.File

/** The notification screen's dialogs that answer a device's request. */
object RequestDialogs {
    /**
     * Where the files a device shares are saved: the tree's folder dialog, starting at the
     * external storage root. The chosen folder goes to [onSave]; [onDismiss] closes the dialog.
     */
    @JvmStatic
    @Composable
    fun saveLocation(onSave: Transformer, onDismiss: ActionCallback) {
        val root = Environment.getExternalStorageDirectory().absolutePath
        DestinationPicker.show(root, foldersOf(root), root, SuspendBiFunction { path, _ -> foldersOf(path as String) }, onSave, onDismiss)
    }

    /**
     * The role a connecting device gets: [title] names the device, [roles] are the device roles
     * and [selectedRoleId] the one chosen so far ([onSelect] gets the id of another). [onConfirm]
     * approves with the chosen role, [onCancel] and [onDismissRequest] close the sheet.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun roleSheet(
        title: String,
        roles: List<*>,
        selectedRoleId: Long?,
        onSelect: Transformer,
        onConfirm: ActionCallback,
        onCancel: ActionCallback,
        onDismissRequest: ActionCallback,
    ) {
        ModalBottomSheet(onDismissRequest = { onDismissRequest.invoke() }) {
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                Text(title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(bottom = 8.dp))
                LazyColumn(Modifier.heightIn(max = 360.dp)) {
                    items(roles.filterIsInstance<DeviceRoleWithCount>()) { role ->
                        Row(
                            Modifier.fillMaxWidth().clickable { onSelect.transform(role.id) }.padding(vertical = 4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            RadioButton(selected = role.id == selectedRoleId, onClick = { onSelect.transform(role.id) })
                            Text(StyleFactoryAlt.displayName(role) ?: role.name)
                        }
                    }
                }
                Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                    TextButton(onClick = { onCancel.invoke() }) { Text(ErrorMessages.cancelLabel()) }
                    TextButton(onClick = { onConfirm.invoke() }, enabled = selectedRoleId != null) { Text(ErrorMessages.confirmLabel()) }
                }
            }
        }
    }

    /** The folders directly in [path], by full path and name. */
    private fun foldersOf(path: String): List<String> =
        File(path).listFiles()?.filter { it.isDirectory }?.map { it.absolutePath }?.sortedBy { it.lowercase() } ?: emptyList()
}
