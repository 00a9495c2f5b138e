package unnamed

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * One suspend body per caseIndex: caseIndex 1 runs the snackbar flow of the notification screen's
 * mark-all-read action. The label field records where the body resumes. The scroll position body
 * (caseIndex 0), which nothing in the program constructs, is in NotificationSyncContinuationOtherKinds,
 * kept out of the build.
 */
class NotificationSyncContinuation(first: Any?, second: Any?, third: Any?, flag: Boolean, fourth: Any?, fifth: Any?, completion: Continuation2?, caseIndex: Int) : heb(2, completion), SuspendBiFunction {
    var label: Int = 0
    val caseIndex: Int = caseIndex
    val first: Any? = first
    val second: Any? = second
    val third: Any? = third
    val flag: Boolean = flag
    val fourth: Any? = fourth
    val fifth: Any? = fifth

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = CompletionBridge.of(p2) as Continuation2
        return (u(completion, scope) as NotificationSyncContinuation).w(Unit)
    }

    override fun w(_result: Any?): Any? {
        val unit: Any? = Unit
        // Shows a snackbar and, once its action is performed, marks the items of the current screen as read
        val outcome: Any?
        when (label) {
            0 -> {
                rk6.J(_result)
                val notifier = first as Notifier
                // If no entry exists for the language code, the fallback title is
                // used.
                val language = LocalizedStrings.entries[AppUtil.getLanguageCode()] as ErrorMessages?
                val title = language?.defaultTitle
                    ?: LocalizedStrings.fallback.defaultTitle
                val message = LocalizedStrings.getMessage()
                label = 1
                val result = suspend { notifier.showMessage(title, message, true, SnackbarDuration.Short) }.startCoroutineUninterceptedOrReturn(this)
                if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                outcome = result
            }
            1 -> {
                rk6.J(_result)
                outcome = _result
            }
            2 -> {
                rk6.J(_result)
                return unit
            }
            else -> {
                Failures2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Any snackbar result other than the action ends the body without changes.
        if ((outcome as SnackbarResult) !== SnackbarResult.ActionPerformed) return unit

        when ((second as ScreenState).ordinal) {
            0 -> {
                val selectedItems = third as FileSystemPaths
                val items = selectedItems.entries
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
                if (changed) selectedItems.onChanged()
            }
            1 -> {
                // When flag is false, the action marks nothing on this screen.
                if (!flag) return unit
                val viewModel = fourth as NotificationsViewModel
                val ids = viewModel.stateFlow.value.items
                    .filter { it.status == ReadStatus.Unread }
                    .map { it.id }
                label = 2
                return suspend { viewModel.markAsRead(ids) }.startCoroutineUninterceptedOrReturn(this)
                    .let { result: Any? -> if (result === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else unit }
            }
            2 -> {
                val anchor = fifth as PageLoader
                val state = anchor.state
                // The cutoff is the later of the clock and the newest announcement.
                // For example, clock 1000 and newest 1500 give 1500. With no
                // announcements the newest counts as 0.
                val latest = state.value.announcements.maxOfOrNull { it.timestamp } ?: 0L
                val newCutoff = maxOf(anchor.clock.current(), latest)
                val settings = SettingsHolder.settings
                // The cutoff is persisted before the in-memory state is updated.
                settings.putLong(newCutoff, "settings.notification.announcementReadCutoff")
                // This retries until the compare-and-set succeeds. Each attempt copies
                // the latest value, so concurrent changes to other fields are kept.
                while (true) {
                    val value = state.value
                    val updated = value.copy(readCutoff = newCutoff)
                    val casSuccess = state.compareAndSet(value, updated)
                    if (casSuccess) return unit
                }
            }
        }
        return unit
    }

    /**
     * Builds a fresh instance with the same captured values and caseIndex. invoke always runs the
     * body on this copy, so its label starts at 0.
     */
    override fun u(completion: Continuation2, value: Any?): Continuation2 {
        return NotificationSyncContinuation(first as Notifier, second as ScreenState, third as FileSystemPaths, flag, fourth as NotificationsViewModel, fifth as PageLoader, completion, 1)
    }
}
