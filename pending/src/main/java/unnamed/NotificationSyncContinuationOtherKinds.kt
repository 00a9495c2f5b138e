/*
 * Holds the inputs of one suspendable body, chosen by caseIndex, and runs it as a resumable state
 * machine whose label field records the step to continue from. invoke casts the scope and
 * completion, builds a NotificationSyncContinuation through u with the same constructor values,
 * and calls w on that instance with Unit. Each later call to w re-enters the when on label and
 * continues at the matching step. caseIndex 0 scrolls to a saved position and then collects scroll
 * changes. Any other value shows a message and, if its action was taken, marks items as read
 * according to the screen state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.ranges.coerceIn

/**
 * Cases of NotificationSyncContinuation that nothing in the program constructs (caseIndex 0, the
 * scroll position body, only the waiting ShareContentLambda constructs); kept out of the build. The
 * snackbar flow (caseIndex 1) is in NotificationSyncContinuation. One suspend body per caseIndex: 0
 * restores and then tracks a scroll position, any other value runs the snackbar flow.
 */
class NotificationSyncContinuationOtherKinds(first: Any?, second: Any?, third: Any?, flag: Boolean, fourth: Any?, fifth: Any?, completion: Continuation2?, caseIndex: Int) : heb(2, completion), SuspendBiFunction {
    /**
     * Resume point of w: 0 on first entry. Each suspending call sets it first, so a resumed w
     * continues at the step after that call.
     */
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
        // Both branches build through u and start the returned instance with Unit. caseIndex only
        // changes what u builds.
        return when (caseIndex) {
            0 -> (u(completion, scope) as NotificationSyncContinuation).w(Unit)
            else -> (u(completion, scope) as NotificationSyncContinuation).w(Unit)
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when a nested call suspends, Unit when the body ends, and null
     * after failing on an unknown label.
     */
    override fun w(_result: Any?): Any? {
        val unit: Any? = Unit
        when (caseIndex) {
            0 -> {
                    // Restores the saved scroll position, then collects later scroll changes
                    val viewState = fifth as ViewState
                    val vector = fourth as Vector2
                    val items = third as List<*>
                    val key = second as String
                    val positions = first as Map<String, FileSelectorScrollPosition>
                    when (label) {
                        0 -> {
                            rk6.J(_result)
                            // A key with no saved entry falls back to index 0 and offset 0.
                            val position = positions[key] ?: FileSelectorScrollPosition(0, 0)
                            val offset = position.offset
                            // With no items there is nothing to scroll to, so label stays 0 and
                            // control goes straight on to collecting.
                            if (items.isNotEmpty()) {
                                // Clamps the saved index into the list. For example, index 7 with
                                // 5 items becomes 4, and -1 becomes 0.
                                val clamped = position.index.coerceIn(0, items.size - 1)
                                // The label is set before the call so that, if the call suspends,
                                // w resumes in branch 1 or 2, which fall through to collecting.
                                label = if (flag) 1 else 2
                                val result = if (flag) {
                                    vector.scrollTo(clamped, offset, this)
                                } else {
                                    viewState.scrollTo(clamped, offset, this)
                                }
                                if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }
                        }
                        // Resumed after the scroll, this falls out of the when and starts
                        // collecting.
                        1 -> rk6.J(_result)
                        2 -> rk6.J(_result)
                        // Collecting finished after suspending, so the body ends.
                        3 -> {
                            rk6.J(_result)
                            return unit
                        }
                        4 -> {
                            rk6.J(_result)
                            return unit
                        }
                        else -> {
                            Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // flag picks the same source that was scrolled: the vector when set, the view
                    // state otherwise. Each gets collector 0 or 1, built from the same key and
                    // positions map.
                    if (flag) {
                        label = 3
                        // collect returns either Unit or COROUTINE_SUSPENDED to the caller. Label
                        // 3 or 4 only marks that the next resume ends the body.
                        return AnchorUtils2.asSharedFlow(AsyncRunner.toFlow(AimerSync(vector, 1)))
                            .collect(AwaitContinuation2(0, key, positions), this)
                            .let { result: Any? -> if (result === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else unit }
                    } else {
                        label = 4
                        return AnchorUtils2.asSharedFlow(AsyncRunner.toFlow(ViewStateSync(viewState, 0)))
                            .collect(AwaitContinuation2(1, key, positions), this)
                            .let { result: Any? -> if (result === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else unit }
                    }
                }
            else -> {
                    // Shows a snackbar and, once its action is performed, marks the items of the current screen as read
                    val outcome: Any?
                    when (label) {
                        0 -> {
                            rk6.J(_result)
                            val notifier = first as Notifier
                            val language = LocalizedStrings.entries[AppUtil.getLanguageCode()]
                            // When the lookup yields null or resolveTitle returns null, the
                            // fallback's default title is used.
                            val title = language?.resolveTitle()
                                ?: LocalizedStrings.fallback.defaultTitle
                            val message = LocalizedStrings.getMessage()
                            // Label 1 is set first so that a suspended showMessage resumes in
                            // branch 1, with its result in _result.
                            label = 1
                            val result = ErrorFactory.showMessage(notifier, title, message, true, DialogDuration.Short, this)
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
                            Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // Only ActionPerformed continues. Every other result ends the body with no
                    // changes.
                    if ((outcome as DialogResult) !== DialogResult.ActionPerformed) return unit

                    // The screen state's ordinal picks the target: 0 the local entries, 1 the view
                    // model's unread items, 2 the announcement read cutoff.
                    when ((second as ScreenState).ordinal) {
                        0 -> {
                            val selectedItems = third as FileSystemPaths
                            val items = selectedItems.entries
                            var i = 0
                            var changed = false
                            // Entries are replaced in place. commit runs only when at least one
                            // entry was unread, so a list that is already all read writes nothing.
                            while (i < items.size()) {
                                val item = items.get(i)
                                if (!item.isRead) {
                                    items.set(i, FeedItem.withRead(item, true))
                                    changed = true
                                }
                                i++
                            }
                            if (changed) selectedItems.commit()
                        }
                        1 -> {
                            // Without flag, this screen state does nothing.
                            if (!flag) return unit
                            val viewModel = fourth as NotificationsViewModel
                            // Label 2 lets a suspended markAsRead resume in branch 2, which
                            // returns Unit.
                            label = 2
                            // The ids come from the state value at this moment and include only
                            // items whose status is Unread.
                            return viewModel.markAsRead(
                                (viewModel.stateFlow.value as SyncState).items
                                    .filter { it.status == ReadStatus.Unread }
                                    .map { it.id },
                                this
                            ).let { result: Any? -> if (result === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else unit }
                        }
                        2 -> {
                            val anchor = fifth as PageLoader
                            val state = anchor.state
                            // An empty announcement list gives 0, so the cutoff then equals the
                            // clock's current value.
                            val latest = (state.value as AnnouncementsState).announcements.maxOfOrNull { it.timestamp } ?: 0L
                            // Taking the later of the clock and the newest timestamp keeps every
                            // announcement at or before the cutoff. For example, a clock of 100
                            // and a newest timestamp of 120 give a cutoff of 120.
                            val newCutoff = maxOf(anchor.clock.current(), latest)
                            val settings = AppSettings.settings
                            // The cutoff is stored under this settings key before the in-memory
                            // state is updated.
                            settings.putLong(newCutoff, "settings.notification.announcementReadCutoff")
                            // Re-reads the value and retries until compareAndSet succeeds, so an
                            // update made between the read and the set is kept and only readCutoff
                            // changes.
                            while (true) {
                                val value = state.value as AnnouncementsState
                                val updated = value.copy(readCutoff = newCutoff)
                                val casSuccess = state.compareAndSet(value, updated)
                                if (casSuccess) return unit
                            }
                        }
                        else -> {
                            Unreachable.noWhenBranchMatched()
                            return null
                        }
                    }
                    return unit
                }
        }
    }

    override fun u(completion: Continuation2, value: Any?): Continuation2 {
        return when (caseIndex) {
            // Each value is cast to the type its caseIndex expects, so a value of another type
            // fails here with a cast exception.
            0 -> NotificationSyncContinuation(first as Map<*, *>, second as String, third as List<*>, flag, fourth as Vector2, fifth as ViewState, completion as Continuation2, 0)
            else -> NotificationSyncContinuation(first as Notifier, second as ScreenState, third as FileSystemPaths, flag, fourth as NotificationsViewModel, fifth as PageLoader, completion as Continuation2, 1)
        }
    }
}
