/*
 * Runs one of several coroutine bodies, chosen by an integer kind fixed at construction, with up
 * to six captured values held in positional slots. The secondary constructors fill only the
 * trailing slots and leave the earlier ones null, so each body casts exactly the slots its
 * constructor filled. Kind 6 asks the user, through a snackbar, to confirm removing a list of
 * notification items, then deletes them and resets two pieces of screen state. Every other kind
 * hands its slots and the scope passed as input to PendingJobWatch.
 */
package unnamed

import android.app.job.JobScheduler
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import com.teldalor.ui.screen.sync.SyncRunDetailScreen
import com.teldalor.ui.screen.sync.SyncRunPreviewScreen
import com.teldalor.ui.screen.webrtc.WebRtcRoomManageScreen
import com.teldalor.ui.state.main.SyncSystemWorker
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Several unrelated coroutine bodies share this class; caseIndex selects which one runs.
class SyncJobCoroutine private constructor(
    private val caseIndex: Int,
    private val captured1: Any?,
    private val captured2: Any?,
    private val captured3: Any?,
    private val captured4: Any?,
    private val captured5: Any?,
    private val captured6: Any?
) : suspend (Any?) -> Any? {

    /**
     * Slot 2 stays null here, so the else branch passes slots 1, 3, 4, 5 and 6 on in constructor
     * order.
     */
    constructor(
        scheduler: JobScheduler?,
        jobId: Int?,
        sawPendingReason: Ref.BooleanRef,
        worker: SyncSystemWorker,
        job: Job
    ) : this(15, scheduler, null, jobId, sawPendingReason, worker, job)

    // a constructor: see SyncJobCoroutineOtherKinds

    constructor(fifth: Any?, sixth: Any?, caseIndex: Int) :
        this(caseIndex, null, null, null, null, fifth, sixth)

    /**
     * The kind comes last in these overloads but goes first into the primary constructor.
     */
    constructor(fourth: Any?, fifth: Any?, sixth: Any?, caseIndex: Int) :
        this(caseIndex, null, null, null, fourth, fifth, sixth)

    constructor(third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, caseIndex: Int) :
        this(caseIndex, null, null, third, fourth, fifth, sixth)

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        caseIndex: Int
    ) : this(caseIndex, first, second, third, fourth, fifth, sixth)

    /** The shape the compiled callers build: the captures, their completion (unused here), the kind. */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        completion: kotlin.coroutines.Continuation<*>?,
        caseIndex: Int
    ) : this(caseIndex, first, second, third, fourth, fifth, sixth)

    /**
     * What input must be depends on the kind. Kind 6 ignores it, while any other kind casts it to
     * CoroutineScope and throws ClassCastException if it is not one.
     */
    override suspend fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            // kinds 6 and 15 are here; the others: see SyncJobCoroutineOtherKinds
            6 -> {
                val items = captured2 as List<*>
                val template = Strings.notificationCountTemplate()
                // The item count fills the template, so three items put "3" into the message.
                val message = MessageFormatter.format(arrayOf(items.size.toString()), template)
                val result = showConfirmSnackbar(
                    (captured1 as MessageHost).real,
                    message,
                    Strings.confirmActionLabel(),
                    true,
                    SnackbarDuration.Short
                )
                // Nothing is removed unless the user takes the action. A dismissal or timeout
                // returns without changes.
                if (result != SnackbarResult.ActionPerformed) {
                    return Unit
                }
                // Items of neither type count toward the message but are not removed anywhere.
                val localItems = items.filterIsInstance<LocalNotificationItem>()
                val remoteItems = items.filterIsInstance<RemoteNotificationItem>()
                val remoteIds = remoteItems.map { it.payload.id }
                for (item in localItems) {
                    val extras = item.record.extras
                    // Only a reminder that opens permission settings marks the reminder as
                    // handled, first in memory and then in settings.
                    if (extras["notification_kind"] == "permission_reminder" &&
                        extras["open_target"] == "permission_settings"
                    ) {
                        PermissionReminderHelper.permissionReminderHandled = true
                        // A failure to persist the flag is swallowed, so the deletion still goes
                        // ahead.
                        try {
                            SettingsHolder.settings.putString(
                                "settings.notification.startupPermissionReminderHandled",
                                true.toString()
                            )
                        } catch (e: Throwable) {
                        }
                    }
                }
                val queue = captured3 as FileSystemPaths
                val localIds = localItems.map { it.record.id }.toSet()
                // An empty id set skips the removal, and listeners are notified only when
                // removeAll actually removed something.
                if (localIds.isNotEmpty() && queue.entries.removeAll(IdSetFilter(localIds))) {
                    queue.onChanged()
                }
                (captured4 as NotificationsViewModel).deleteNotifications(remoteIds)
                (captured5 as MutableScreenState).setValue(emptySet<Any?>())
                (captured6 as MutableScreenState).setValue(false)
                Unit
            }
            // kind 15
            else -> PendingJobWatch(captured1, captured3, captured4, captured5, captured6).run(input as CoroutineScope)
        }
    }

    // restoreVersion, openRunDetail, confirmSyncRun: see SyncJobCoroutineOtherKinds
}
