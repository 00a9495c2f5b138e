package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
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

/** The connection types a receive share can be set to, in the order the editor lists them. */
val shareConnectionTypes: List<ClientRepo> =
    listOf(ClientRepo.AUTO_CONNECT, ClientRepo.WAITING, ClientRepo.PERMANENTLY_BANNED)

/** The label of a receive share's connection type. */
fun shareConnectionLabel(type: ClientRepo): String = when (type) {
    ClientRepo.AUTO_CONNECT -> LocalizedStrings.autoConnectLabel()
    ClientRepo.WAITING -> LocalizedStrings.waitingLabel()
    ClientRepo.PERMANENTLY_BANNED -> LocalizedStrings.bannedLabel()
    else -> LocalizedStrings.blockedLabel()
}

/**
 * The editor of one receive share: how its device may connect and where its files are saved
 * (an empty path saves to the default place). Save hands the choice on as a [ShareEditRequest].
 */
@Composable
fun FileShareLinkDialog(share: SelectAll, onDismiss: () -> Unit, onConfirm: (ShareEditRequest) -> Unit) {
    var connectionType by remember(share) { mutableStateOf(share.connectionType) }
    var path by remember(share) { mutableStateOf(share.path) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(share.name) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                for (type in shareConnectionTypes) {
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { connectionType = type },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = connectionType == type, onClick = { connectionType = type })
                        Text(shareConnectionLabel(type))
                    }
                }
                OutlinedTextField(
                    value = path,
                    onValueChange = { path = it },
                    label = { Text("保存位置") },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        },
        confirmButton = {
            TextButton(onClick = { onConfirm(ShareEditRequest(connectionType, path.trim())) }) { Text("保存") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(LocalizedStrings.cancelLabel()) }
        },
    )
}

/**
 * Asks before the selected receive shares are deleted ([count] of them, the first named
 * [firstName]) and whether their rows go or their devices are blocked.
 */
@Composable
fun ShareBatchDeleteDialog(count: Int, firstName: String, onDismiss: () -> Unit, onConfirm: (BatchDeleteOption) -> Unit) {
    var option by remember { mutableStateOf(BatchDeleteOption.RemoveShares) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("批量删除") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(if (count == 1) "删除「$firstName」的分享？" else "删除「$firstName」等 $count 个分享？")
                for (entry in BatchDeleteOption.entries) {
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { option = entry },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = option == entry, onClick = { option = entry })
                        Text(if (entry == BatchDeleteOption.RemoveShares) "删除分享" else "屏蔽设备")
                    }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = { onConfirm(option) }) { Text("删除") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(LocalizedStrings.cancelLabel()) }
        },
    )
}
