package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The dialog that asks before a sync task runs while run conditions it was set to wait for are
 * not met (Wi-Fi, charging): it names each unmet condition; confirming runs the task anyway,
 * dismissing leaves it waiting.
 */
object SyncConditionsDialog {

    /** The compiled screens call this with their composer and changed flags. */
    @JvmStatic
    @Composable
    fun show(conditions: Set<*>, onConfirm: () -> Any?, onDismiss: () -> Any?, modifier: Modifier?) {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            modifier = modifier ?: Modifier,
            title = { Text(LocalizedStrings.defaultSyncTitle()) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    conditions.forEach { condition ->
                        Text(conditionText(condition))
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = { onConfirm() }) {
                    Text("Run anyway")
                }
            },
            dismissButton = {
                TextButton(onClick = { onDismiss() }) {
                    Text(LocalizedStrings.cancelLabel())
                }
            },
        )
    }

    /** The line the dialog shows for one unmet condition. */
    @JvmStatic
    fun conditionText(condition: Any?): String = when (condition) {
        ConnectionRequirement.Wifi -> "Not connected to Wi-Fi"
        ConnectionRequirement.Charging -> "Not charging"
        else -> condition.toString()
    }
}
