package unnamed

import android.text.format.Formatter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import java.text.DateFormat
import java.util.Date

/** The share history page's content. */
object ShareHistoryUi {
    /**
     * The direction filter (all, [outgoing] only, [incoming] only), the status filter (the choices of
     * [statusLabels], null for all) and the records of [items]; a record's detail shows while
     * [detailShown] holds true, for the record in [selected].
     */
    @JvmStatic
    @Composable
    fun content(
        padding: PaddingValues,
        scope: CoroutineScope,
        store: ShareHistoryStore,
        outgoing: MutableScreenState,
        incoming: MutableScreenState,
        status: MutableScreenState,
        statusLabels: Map<*, *>,
        items: MutableScreenState,
        notifier: Notifier,
        selected: MutableScreenState,
        detailShown: MutableScreenState,
    ) {
        val isOutgoing = outgoing.value as Boolean
        val isIncoming = incoming.value as Boolean
        Column(Modifier.fillMaxSize().padding(padding)) {
            Row(
                Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                FilterChip(
                    selected = !isOutgoing && !isIncoming,
                    onClick = { outgoing.setValue(false); incoming.setValue(false) },
                    label = { Text(ErrorMessages.allLabel()) },
                )
                FilterChip(
                    selected = isOutgoing,
                    onClick = { outgoing.setValue(true); incoming.setValue(false) },
                    label = { Text(ErrorMessages.outgoingLabel()) },
                )
                FilterChip(
                    selected = !isOutgoing && isIncoming,
                    onClick = { outgoing.setValue(false); incoming.setValue(true) },
                    label = { Text(ErrorMessages.incomingLabel()) },
                )
            }
            Row(
                Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                for ((choice, label) in statusLabels) {
                    FilterChip(
                        selected = status.value == choice,
                        onClick = { status.setValue(choice) },
                        label = { Text(label.toString()) },
                    )
                }
            }
            val records = items.value as List<*>
            LazyColumn(Modifier.fillMaxSize()) {
                ComposerScope.of(this).renderItems(
                    records.size,
                    IndexedItemFunction({ (it as ShareHistoryRecord).id }, records),
                    IndexedItemFunction(NoContentType(), records),
                    ShareHistoryRow(records, scope, store, notifier, items, outgoing, incoming, status, selected, detailShown),
                )
            }
        }
        val record = selected.value as ShareHistoryRecord?
        if (detailShown.value as Boolean && record != null) {
            detailDialog(record, statusLabels) { detailShown.setValue(false) }
        }
    }

    /** A record's detail: peers, size, time, status, and where it was saved or why it failed. */
    @Composable
    private fun detailDialog(record: ShareHistoryRecord, statusLabels: Map<*, *>, onDismiss: () -> Unit) {
        val context = LocalContext.current
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(ErrorMessages.confirmLabel()) } },
            title = { Text(record.fileName) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(record.sourceDeviceName + " → " + record.targetDeviceName)
                    Text(record.filePath, style = MaterialTheme.typography.bodySmall)
                    if (!record.isDirectory) {
                        Text(Formatter.formatFileSize(context, record.fileSize))
                    }
                    Text(DateFormat.getDateTimeInstance().format(Date(record.timestamp)))
                    Text((statusLabels[record.status] ?: record.status.name).toString())
                    if (!record.savePath.isNullOrBlank()) {
                        Text(record.savePath, style = MaterialTheme.typography.bodySmall)
                    }
                    if (!record.errorMessage.isNullOrBlank()) {
                        Text(record.errorMessage, color = MaterialTheme.colorScheme.error)
                    }
                }
            },
        )
    }
}
