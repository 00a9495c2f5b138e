package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Checklist
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.DoneAll
import androidx.compose.material.icons.filled.SelectAll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import java.text.DateFormat
import java.util.Date

/**
 * The local notification page of the laboratory: the app's own notifications (the store the
 * notification screen's local tab reads), filtered by their read flag, with a selection of the
 * notifications that carry no device request; a request is answered from its row.
 */
object LocalNotificationUi {
    /** A notification without a device request can be selected; one with a request is answered instead. */
    private fun selectable(record: NotificationData): Boolean = NotificationRouter.parseRequest(record.data) == null

    /**
     * The top bar: back, the title with the unread count, selection and mark-all-read; while
     * selecting, the count of selected ones with close and select-all over [selectable].
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun topBar(
        selectionMode: pm7,
        selectedIds: pm7,
        navigator: Context3,
        hasSelectable: Boolean,
        unreadCount: Int,
        paths: FileSystemPaths,
        selectable: List<*>,
    ) {
        val selected = selectedIds.value as Set<*>
        if (selectionMode.value == true) {
            TopAppBar(
                title = { Text(String.format(LocalizedStrings.selectedCountFormat(), selected.size)) },
                navigationIcon = {
                    IconButton(onClick = {
                        selectionMode.setValue(false)
                        selectedIds.setValue(emptySet<Long>())
                    }) { Icon(Icons.Filled.Close, null) }
                },
                actions = {
                    IconButton(onClick = {
                        val all = selectable.map { (it as NotificationData).id }.toSet()
                        selectedIds.setValue(if (selected.containsAll(all)) emptySet() else all)
                    }) { Icon(Icons.Filled.SelectAll, LocalizedStrings.getSelectAllLabel()) }
                },
            )
        } else {
            TopAppBar(
                title = { Text(if (unreadCount > 0) ErrorMessages.notificationsTitle() + " (" + unreadCount + ")" else ErrorMessages.notificationsTitle()) },
                navigationIcon = {
                    IconButton(onClick = { navigator.pop() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, LocalizedStrings.getBackLabel()) }
                },
                actions = {
                    if (hasSelectable) {
                        IconButton(onClick = { selectionMode.setValue(true) }) { Icon(Icons.Filled.Checklist, null) }
                    }
                    IconButton(onClick = {
                        paths.setMarked(paths.notifications.toList().map { (it as NotificationData).id }.toSet(), true)
                    }, enabled = unreadCount > 0) { Icon(Icons.Filled.DoneAll, null) }
                },
            )
        }
    }

    /** While notifications are selected: removes them from the store and leaves selection mode. */
    @Composable
    @JvmStatic
    fun deleteButton(selectionMode: pm7, selectedIds: pm7, paths: FileSystemPaths, notifications: List<*>) {
        val selected = selectedIds.value as Set<*>
        if (selectionMode.value == true && selected.isNotEmpty()) {
            FloatingActionButton(onClick = {
                val ids = notifications.map { (it as NotificationData).id }.filter { it in selected }.toSet()
                if (ids.isNotEmpty() && paths.notifications.removeAll { (it as NotificationData).id in ids }) {
                    paths.onChanged()
                }
                selectedIds.setValue(emptySet<Long>())
                selectionMode.setValue(false)
            }) { Icon(Icons.Filled.Delete, ErrorMessages.deleteAction()) }
        }
    }

    /**
     * The read filter (all, unread, read, with their counts) and the shown notifications. A tap
     * opens a notification (it is then read) or, while selecting, selects it; a long press starts
     * the selection. A device's connect request is approved (its role is then chosen in
     * [editRequest]'s sheet) or rejected, a share is saved (its folder chosen in [confirmRequest]'s
     * dialog).
     */
    @Composable
    @JvmStatic
    fun content(
        padding: Any?,
        visible: List<*>,
        paths: FileSystemPaths,
        navigator: Context3,
        manager: ClockProvider,
        scope: CoroutineScope,
        database: AppDatabase,
        shareHost: EasyShareHost,
        filter: pm7,
        total: Int,
        unreadCount: Int,
        readCount: Int,
        selectedIds: pm7,
        selectionMode: pm7,
        editRequest: pm7,
        confirmRequest: pm7,
    ) {
        val insets = ComposeBridge.unwrap(padding) as? PaddingValues ?: PaddingValues()
        val onAnswer = remember(manager, scope, shareHost, database) {
            ShareHandler(manager, scope, shareHost, database, editRequest, confirmRequest)
        }
        val selecting = selectionMode.value == true
        val selected = selectedIds.value as Set<*>
        Column(Modifier.fillMaxSize().padding(insets)) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for ((value, label) in listOf(null to "All ($total)", false to "Unread ($unreadCount)", true to "Read ($readCount)")) {
                    FilterChip(selected = filter.value == value, onClick = { filter.setValue(value) }, label = { Text(label) })
                }
            }
            LazyColumn(Modifier.fillMaxSize()) {
                items(visible, key = { (it as NotificationData).id }) { row ->
                    val record = row as NotificationData
                    val canSelect = selectable(record)
                    NotificationRow(record, selecting, canSelect, record.id in selected, onAnswer,
                        onClick = {
                            if (selecting) {
                                if (canSelect) selectedIds.setValue(if (record.id in selected) selected - record.id else selected + record.id)
                            } else {
                                if (!record.read) paths.markRead(record.id)
                                SyncFinalizer.openNotification(navigator, record)
                            }
                        },
                        onLongClick = {
                            if (canSelect) {
                                selectionMode.setValue(true)
                                selectedIds.setValue(selected + record.id)
                            }
                        })
                }
            }
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun NotificationRow(
        record: NotificationData,
        selecting: Boolean,
        canSelect: Boolean,
        checked: Boolean,
        onAnswer: SuspendBiFunction,
        onClick: () -> Unit,
        onLongClick: () -> Unit,
    ) {
        val request = NotificationRouter.parseRequest(record.data)
        val answers = when (request?.kind) {
            ShareMode.DeviceConnect -> listOf(
                ApprovalDecision.Approve to label(ErrorMessages.EN_APPROVE, ErrorMessages.ZH_APPROVE),
                ApprovalDecision.Reject to ErrorMessages.rejectLabel(),
            )
            ShareMode.DeviceShare -> listOf(ApprovalDecision.AutoApprove to label(ErrorMessages.EN_SAVE, ErrorMessages.ZH_SAVE))
            else -> emptyList()
        }
        ListItem(
            headlineContent = {
                Text(record.titleMessage?.resolve() ?: record.title.orEmpty(), maxLines = 1,
                    fontWeight = if (record.read) FontWeight.Normal else FontWeight.Bold)
            },
            supportingContent = { Text(record.bodyMessage?.resolve() ?: record.body.orEmpty(), maxLines = 2) },
            overlineContent = { Text(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(record.timestamp))) },
            trailingContent = if (answers.isNotEmpty() && !selecting) {
                {
                    Row {
                        for ((decision, text) in answers) {
                            TextButton(onClick = { onAnswer.invoke(request, decision) }) { Text(text) }
                        }
                    }
                }
            } else null,
            leadingContent = if (selecting && canSelect) {
                { Checkbox(checked = checked, onCheckedChange = { onClick() }) }
            } else null,
            modifier = Modifier.fillMaxWidth().combinedClickable(onClick = onClick, onLongClick = onLongClick),
        )
    }

    /** The English text, or the other language's where that language is shown and has one. */
    private fun label(english: String, other: String?): String {
        val strings = LocalizedStrings.entries[AppUtil.getLanguageCode()] as ErrorMessages?
        return if (strings != null && strings.variant != 0 && other != null) other else english
    }
}
