package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.text.DateFormat
import java.util.Date

/**
 * The notification screen's list: the rows of the shown tab, newest first, with the selection
 * marks while selecting; on a wide screen the opened item shows in a pane beside the list.
 */
object NotificationRows {
    /**
     * [items] are the rows of the shown tab and [selected] the keys of the selected ones; [status]
     * and [announcements] tell whether the account list or the announcements are loading, have
     * more pages or failed, for the tab among [accountTab] and [announcementTab] that shows. A tap
     * goes to [onItemClick] (the row and whether it opens in the pane), a long press to
     * [onLongPress]; [onPaneLayout] learns whether rows open in the pane, [onRefresh] fetches the
     * list again after a failure and [onLoadMore] asks for the next page at the end of the list.
     * [onShare] takes the decision on a device's request (the request and the decision);
     * [screenModel] is the home view model and [onModelAction] opens a screen it is given through
     * that model; the rows themselves open their screens through [onItemClick].
     */
    @Composable
    @JvmStatic
    fun list(
        items: List<*>,
        selected: Set<*>,
        selecting: Boolean,
        focusedItem: NotificationItem?,
        status: SyncState,
        accountTab: Boolean,
        announcements: AnnouncementState,
        announcementTab: Boolean,
        screenModel: Any?,
        onPaneLayout: Transformer,
        onItemClick: SuspendBiFunction,
        onLongPress: Transformer,
        onShare: SuspendBiFunction,
        onModelAction: Transformer,
        onRefresh: ActionCallback,
        onLoadMore: ActionCallback?,
        modifier: Any?,
    ) {
        BoxWithConstraints(ComposeBridge.modifier(modifier).fillMaxWidth()) {
            // Items open beside the list from a width of 600 dp.
            val twoPane = maxWidth >= 600.dp
            LaunchedEffect(twoPane) { onPaneLayout.transform(twoPane) }
            Row(Modifier.fillMaxSize()) {
                Column(Modifier.weight(1f).fillMaxHeight()) {
                    val loading = when {
                        accountTab -> status.isRefreshing || status.isSyncing
                        announcementTab -> announcements.isRefreshing || announcements.isLoading
                        else -> false
                    }
                    if (loading) LinearProgressIndicator(Modifier.fillMaxWidth())
                    val error = when {
                        accountTab -> status.error
                        announcementTab -> announcements.error
                        else -> null
                    }
                    if (error != null) {
                        // The failure is shown as a button: a tap fetches the list again.
                        TextButton(onClick = { onRefresh.invoke() }, modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                            Text(error, color = MaterialTheme.colorScheme.error)
                        }
                    }
                    val hasMore = when {
                        accountTab -> status.canSync
                        announcementTab -> announcements.hasMore
                        else -> false
                    }
                    LazyColumn(Modifier.fillMaxSize()) {
                        items(items, key = { (it as NotificationItem).getKey().toString() }) { row ->
                            row as NotificationItem
                            NotificationRow(row, selecting, selected.contains(row.getKey()), twoPane && row.getKey() == focusedItem?.getKey(),
                                onClick = { onItemClick.invoke(row, twoPane) }, onLongClick = { onLongPress.transform(row) }, onShare = onShare)
                        }
                        if (hasMore && onLoadMore != null) {
                            item(key = "more") {
                                // The end of the list was reached: the next page is asked for.
                                LaunchedEffect(items.size) { onLoadMore.invoke() }
                            }
                        }
                    }
                }
                if (twoPane) {
                    Box(Modifier.weight(1.4f).fillMaxHeight()) {
                        when (focusedItem) {
                            is LocalNotification -> NotificationDetails.renderNotification(focusedItem.record, Modifier.fillMaxSize())
                            is AlertNotification -> NotificationDetails.renderAccount(focusedItem.payload)
                            is MessageNotification -> NotificationDetails.renderAnnouncement(focusedItem.payload)
                            null -> Unit
                        }
                    }
                }
            }
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun NotificationRow(
        item: NotificationItem,
        selecting: Boolean,
        checked: Boolean,
        opened: Boolean,
        onClick: () -> Unit,
        onLongClick: () -> Unit,
        onShare: SuspendBiFunction,
    ) {
        // A device's connect or share request is answered from its row: a connect request is
        // approved (then its role is chosen) or rejected, a share is saved (then its folder is
        // chosen).
        val request = (item as? LocalNotification)?.record?.data?.let { requestOf(it) }
        val answers = when (request?.kind) {
            ShareMode.DeviceConnect -> listOf(
                ApprovalDecision.Approve to label(ErrorMessages.EN_APPROVE, ErrorMessages.ZH_APPROVE),
                ApprovalDecision.Reject to ErrorMessages.rejectLabel(),
            )
            ShareMode.DeviceShare -> listOf(ApprovalDecision.AutoApprove to label(ErrorMessages.EN_SAVE, ErrorMessages.ZH_SAVE))
            else -> emptyList()
        }
        val (title, text) = when (item) {
            is LocalNotification -> (item.record.titleMessage?.resolve() ?: item.record.title.orEmpty()) to
                (item.record.bodyMessage?.resolve() ?: item.record.body.orEmpty())
            is AlertNotification -> item.payload.title to item.payload.content
            is MessageNotification -> item.payload.title to item.payload.content
        }
        val read = item.isSelected()
        ListItem(
            headlineContent = { Text(title, maxLines = 1, fontWeight = if (read) FontWeight.Normal else FontWeight.Bold) },
            supportingContent = { Text(text, maxLines = 2) },
            overlineContent = {
                Text(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(item.getTimestamp())))
            },
            trailingContent = if (answers.isNotEmpty() && !selecting) {
                {
                    Row {
                        for ((decision, answerText) in answers) {
                            TextButton(onClick = { onShare.invoke(request, decision) }) { Text(answerText) }
                        }
                    }
                }
            } else null,
            leadingContent = if (selecting && NotificationItem.isSelectable(item)) {
                { Checkbox(checked = checked, onCheckedChange = { onClick() }) }
            } else null,
            modifier = Modifier
                .fillMaxWidth()
                .then(if (opened) Modifier.background(MaterialTheme.colorScheme.secondaryContainer) else Modifier)
                .combinedClickable(onClick = onClick, onLongClick = onLongClick),
        )
    }

    /** The English text, or the other language's where that language is shown and has one. */
    private fun label(english: String, other: String?): String {
        val strings = LocalizedStrings.entries[AppUtil.getLanguageCode()] as ErrorMessages?
        return if (strings != null && strings.variant != 0 && other != null) other else english
    }

    /**
     * The request a notification's data names: its request id, kind, device id and device name
     * (the id when the name is blank); null without a request id, a known kind or a device id.
     */
    private fun requestOf(data: Map<*, *>): RequestInfo? {
        val requestId = (data["request_id"] as String?)?.trim().orEmpty()
        val kindName = (data["request_kind"] as String?)?.trim().orEmpty()
        val deviceId = (data["device_id"] as String?)?.trim().orEmpty()
        val deviceName = (data["device_name"] as String?)?.trim().orEmpty()
        if (requestId.isEmpty() || kindName.isEmpty() || deviceId.isEmpty()) return null
        val kind = ShareMode.entries.firstOrNull { it.name == kindName } ?: return null
        return RequestInfo(requestId, kind, deviceId, deviceName.ifEmpty { deviceId })
    }
}
