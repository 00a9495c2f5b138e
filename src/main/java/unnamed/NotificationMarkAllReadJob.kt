package unnamed

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult

/**
 * NotificationSyncContinuation kind 1, moved out: the mark-all-read action of the notification
 * screen. Shows a snackbar and, once its action is performed, marks the items of the current tab
 * as read: the notifications of this device, those of the account (only while signed in), or the
 * announcements (by moving their read cutoff).
 */
class NotificationMarkAllReadJob(
    private val notifier: Notifier,
    private val tab: ScreenState,
    private val paths: FileSystemPaths,
    private val hasSession: Boolean,
    private val viewModel: NotificationsViewModel,
    private val pageLoader: PageLoader,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(input: Any?): Any? {
        // If no entry exists for the language code, the fallback title is used.
        val language = LocalizedStrings.entries[AppUtil.getLanguageCode()] as ErrorMessages?
        val title = language?.defaultTitle ?: LocalizedStrings.fallback.defaultTitle
        val message = LocalizedStrings.getMessage()
        val outcome = notifier.showMessage(title, message, true, SnackbarDuration.Short)
        // Any result other than the action ends the job without changes.
        if (outcome != SnackbarResult.ActionPerformed) return Unit

        when (tab) {
            ScreenState.Local -> {
                val items = paths.entries
                var i = 0
                var changed = false
                // Items are replaced in place. The change is recorded only if at least one item
                // changed, so nothing is written when all items are already read.
                while (i < items.size) {
                    val item = items[i] as NotificationData
                    if (!item.read) {
                        items[i] = item.markedRead()
                        changed = true
                    }
                    i++
                }
                if (changed) paths.onChanged()
            }
            ScreenState.Account -> {
                // Signed out, the action marks nothing on this tab.
                if (!hasSession) return Unit
                viewModel.markAsRead(
                    viewModel.stateFlow.value.items
                        .filter { it.status == ReadStatus.Unread }
                        .map { it.id }
                )
            }
            ScreenState.Announcement -> {
                val state = pageLoader.state
                // The cutoff is the later of the clock and the newest announcement. For example,
                // clock 1000 and newest 1500 give 1500. With no announcements the newest counts as 0.
                val latest = state.value.announcements.maxOfOrNull { it.timestamp } ?: 0L
                val newCutoff = maxOf(pageLoader.clock.current(), latest)
                // The cutoff is persisted before the in-memory state is updated.
                SettingsHolder.settings.putLong(newCutoff, "settings.notification.announcementReadCutoff")
                // This retries until the compare-and-set succeeds. Each attempt copies the latest
                // value, so concurrent changes to other fields are kept.
                while (true) {
                    val value = state.value
                    if (state.compareAndSet(value, value.copy(readCutoff = newCutoff))) return Unit
                }
            }
        }
        return Unit
    }
}
