/*
 * Runs notification updates on a handler inside a nested Compose mutable snapshot and links them
 * to system notifications. runSnapshotAction adds a notification in a snapshot and logs a
 * localized warning if that fails. It then decides whether to show, skip or report the system
 * notification and returns five outcome flags. runKeyedChange removes the notifications matched
 * for a request id in a snapshot, then cancels the scheduled notification with the same id. Both
 * need a mutable current snapshot: runSnapshotAction records its absence as a failed action, while
 * runKeyedChange ends in Preconditions.failState.
 */
package unnamed;

import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import java.util.Map;

public final class SnapshotActions {
    public static final SnapshotActions INSTANCE = new SnapshotActions();

    /**
     * Global switch, off by default, that enables debug handling together with each notification's
     * own debug option.
     */
    public static final bwa debugFlag = cwa.a(Boolean.FALSE);

    /**
     * Does not throw for a failed action: any Throwable from the snapshot work becomes a failure
     * value, which later decides the succeeded and debugEnabled flags.
     */
    public static SnapshotActionResult runSnapshotAction(
            final FileSystemPaths handler, RequestNotificationBundle bundle) {
        SystemNotification systemNotification = bundle.systemNotification;
        String snapshotId = bundle.requestId;
        NotificationData notification = bundle.notification;
        final Map<?, ?> params = notification.data;
        Object actionResult;
        try {
            Snapshot currentSnapshot = Snapshot.Companion.getCurrent();
            MutableSnapshot parentSnapshot = currentSnapshot instanceof MutableSnapshot ? (MutableSnapshot) currentSnapshot : null;
            MutableSnapshot mutableSnapshot;
            // A nested snapshot can only be taken from a mutable current snapshot. A current
            // snapshot that is not mutable ends in this exception, which is caught below as a
            // failed action.
            if (parentSnapshot == null || (mutableSnapshot = parentSnapshot.takeNestedMutableSnapshot(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            try {
                // The handler runs with the nested snapshot current, and the previous snapshot is
                // restored even if the handler throws. On any failure the nested snapshot is
                // disposed before the error propagates.
                Snapshot previousSnapshot = mutableSnapshot.makeCurrent();
                try {
                    handler.addNotification(notification);
                } finally {
                    mutableSnapshot.restoreCurrent(previousSnapshot);
                }
            } catch (Throwable inner) {
                mutableSnapshot.dispose();
                throw inner;
            }
            try {
                // apply commits the changes to the parent snapshot, check throws if applying
                // failed, and the snapshot is disposed either way.
                mutableSnapshot.apply().check();
            } finally {
                mutableSnapshot.dispose();
            }
            actionResult = pnc.a;
        } catch (Throwable th) {
            actionResult = new ik9(th);
        }
        Throwable actionError = jk9.b(actionResult);
        if (actionError != null) {
            // Message text comes from the bundle for the current language: variant 0 picks the
            // primary text and any other variant the alternate. The primary is used when the
            // alternate is null or no bundle exists, and the same choice recurs for each message
            // below.
            ErrorMessages2 messages = (ErrorMessages2) LocalizedStrings.bundles.get(AppUtil.currentLanguage());
            ActionFailedText failedText;
            if (messages != null) {
                switch (messages.variant) {
                    case 0:
                        failedText = ErrorMessages2.actionFailed;
                        break;
                    default:
                        failedText = ErrorMessages2.actionFailedAlt;
                        break;
                }
                if (failedText == null) {
                    failedText = ErrorMessages2.actionFailed;
                }
            } else {
                failedText = ErrorMessages2.actionFailed;
            }
            // Fills the template with the request id and the error message; a null message becomes
            // the text null.
            String message = MessageFormatter.format(new String[]{snapshotId, String.valueOf(actionError.getMessage())}, failedText.template);
            String tag = ComposeRuntimeUtils.threadTag();
            LogSink logSink = Logger2.sink;
            // 2 & 1 is 0, so the condition is false and the error itself is attached to the
            // warning.
            LogWriter.write(StringConcat.concat("[", SessionHelper.timestamp(), "] [WARNING] [", tag, "] "), message, LogLevel.WARNING, (2 & 1) != 0 ? null : actionError);
        }
        boolean failed = actionResult instanceof ik9;
        boolean succeeded = !failed;
        boolean systemShown = false;
        // Debug mode needs a successful action, the global flag and the notification's debug
        // option all at once.
        boolean debugEnabled = !failed && (Boolean) debugFlag.getValue() && notification.options.debug;
        boolean hasSystemNotification = systemNotification != null;
        // These request kinds are never held back from the system tray.
        boolean alwaysShown;
        // For example, request_kind DeviceConnect always counts; otherwise only notification_kind
        // error_log_capture with open_target feedback does.
        if (!q26.q(params.get("request_kind"), "DeviceConnect")) {
            alwaysShown = q26.q(params.get("notification_kind"), "error_log_capture")
                    && q26.q(params.get("open_target"), "feedback");
        } else {
            alwaysShown = true;
        }
        // In debug mode the system notification is withheld and only a debug line is logged,
        // unless the request is one of the always-shown kinds.
        boolean systemSkipped = hasSystemNotification && debugEnabled && !alwaysShown;
        if (systemSkipped) {
            ErrorMessages2 messages = (ErrorMessages2) LocalizedStrings.bundles.get(AppUtil.currentLanguage());
            DebugSkippedText skippedText;
            if (messages != null) {
                switch (messages.variant) {
                    case 0:
                        skippedText = ErrorMessages2.debugSkipped;
                        break;
                    default:
                        skippedText = ErrorMessages2.debugSkippedAlt;
                        break;
                }
                if (skippedText == null) {
                    skippedText = ErrorMessages2.debugSkipped;
                }
            } else {
                skippedText = ErrorMessages2.debugSkipped;
            }
            String message = MessageFormatter.format(new String[]{snapshotId}, skippedText.template);
            String tag = ComposeRuntimeUtils.threadTag();
            LogSink logSink = Logger2.sink;
            LogWriter.write(StringConcat.concat("[", SessionHelper.timestamp(), "] [DEBUG] [", tag, "] "), message, LogLevel.DEBUG, null);
        } else if (systemNotification != null) {
            Object showResult;
            try {
                SourceReader sourceReader = NotificationDispatcher.pendingTime;
                int id = systemNotification.id;
                // Title and text each pass their localized and plain forms to
                // ComposeUtils3.resolve.
                String title = ComposeUtils3.resolve(systemNotification.localizedTitle, systemNotification.title);
                String text = ComposeUtils3.resolve(systemNotification.localizedText, systemNotification.text);
                // A Throwable while showing is caught and stored, so a display failure only logs a
                // warning.
                showResult = NotificationDispatcher.showNotification(id, title, systemNotification.channel, text);
            } catch (Throwable th) {
                showResult = new ik9(th);
            }
            Throwable showError = jk9.b(showResult);
            if (showError != null) {
                ErrorMessages2 messages = (ErrorMessages2) LocalizedStrings.bundles.get(AppUtil.currentLanguage());
                NotifyFailedText notifyFailedText;
                if (messages != null) {
                    switch (messages.variant) {
                        case 0:
                            notifyFailedText = ErrorMessages2.notifyFailed;
                            break;
                        default:
                            notifyFailedText = ErrorMessages2.notifyFailedAlt;
                            break;
                    }
                    if (notifyFailedText == null) {
                        notifyFailedText = ErrorMessages2.notifyFailed;
                    }
                } else {
                    notifyFailedText = ErrorMessages2.notifyFailed;
                }
                String message = MessageFormatter.format(new String[]{snapshotId, String.valueOf(showError.getMessage())}, notifyFailedText.template);
                String tag = ComposeRuntimeUtils.threadTag();
                LogSink logSink = Logger2.sink;
                LogWriter.write(StringConcat.concat("[", SessionHelper.timestamp(), "] [WARNING] [", tag, "] "), message, LogLevel.WARNING, (2 & 1) != 0 ? null : showError);
            }
            // A failed show counts as not shown; otherwise the returned Boolean is used.
            systemShown = (Boolean) (showResult instanceof ik9 ? Boolean.FALSE : showResult);
        }
        // Warns when a system notification existed but was neither shown nor skipped in debug
        // mode, for example after a display failure or a false result.
        if (hasSystemNotification && !systemShown && !systemSkipped) {
            ErrorMessages2 messages = (ErrorMessages2) LocalizedStrings.bundles.get(AppUtil.currentLanguage());
            MessageBundle notShownText;
            if (messages != null) {
                switch (messages.variant) {
                    case 0:
                        notShownText = ErrorMessages2.notShown;
                        break;
                    default:
                        notShownText = ErrorMessages2.notShownAlt;
                        break;
                }
                if (notShownText == null) {
                    notShownText = ErrorMessages2.notShown;
                }
            } else {
                notShownText = ErrorMessages2.notShown;
            }
            String message = MessageFormatter.format(new String[]{snapshotId}, notShownText.template);
            String tag = ComposeRuntimeUtils.threadTag();
            LogSink logSink = Logger2.sink;
            LogWriter.write(StringConcat.concat("[", SessionHelper.timestamp(), "] [WARNING] [", tag, "] "), message, LogLevel.WARNING, null);
        }
        return new SnapshotActionResult(succeeded, debugEnabled, hasSystemNotification, systemSkipped, systemShown);
    }

    /**
     * Removes the handler's notifications matched by MergedLambda for this request's id inside a
     * nested snapshot and calls onChanged only when something was removed. It then cancels the
     * scheduled notification.
     */
    public static void runKeyedChange(final FileSystemPaths handler, String requestId) {
        Snapshot currentSnapshot = Snapshot.Companion.getCurrent();
        MutableSnapshot parentSnapshot = currentSnapshot instanceof MutableSnapshot ? (MutableSnapshot) currentSnapshot : null;
        if (parentSnapshot != null) {
            MutableSnapshot mutableSnapshot = parentSnapshot.takeNestedMutableSnapshot(null, null);
            if (mutableSnapshot != null) {
                try {
                    Snapshot previousSnapshot = mutableSnapshot.makeCurrent();
                    try {
                        int hashCode = requestId.hashCode();
                        // Math.abs(Integer.MIN_VALUE) stays negative, so that hash maps to 0; for
                        // example, hash -5 gives id 5.
                        long notificationId = hashCode == Integer.MIN_VALUE ? 0 : Math.abs(hashCode);
                        if (kotlin.collections.CollectionsKt.removeAll((java.util.List) handler.notifications, new MergedLambda(15, notificationId))) {
                            // onChanged runs only if removeAll reports a removal, so an id with no
                            // matching entries changes nothing.
                            handler.onChanged();
                        }
                    } finally {
                        mutableSnapshot.restoreCurrent(previousSnapshot);
                    }
                } catch (Throwable inner) {
                    mutableSnapshot.dispose();
                    throw inner;
                }
                try {
                    // Applied and disposed as in runSnapshotAction; check throws if the changes
                    // could not be committed, and then the cancel below is not reached.
                    mutableSnapshot.apply().check();
                } finally {
                    mutableSnapshot.dispose();
                }
                try {
                    // Uses the same id derivation as above, so the cancelled scheduled
                    // notification matches the removed entries.
                    NotificationDispatcher.cancelScheduledNotification(requestId.hashCode() != Integer.MIN_VALUE ? Math.abs(requestId.hashCode()) : 0);
                } catch (Throwable th) {
                    // Cancelling is best-effort; failures are ignored.
                }
                return;
            }
        }
        // Reached when there is no mutable current snapshot or no nested one could be taken.
        Preconditions.failState("Cannot create a mutable snapshot of an read-only snapshot");
    }
}
