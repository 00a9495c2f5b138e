/*
 * Reports a notification action once per analytics sink. For each sink it records the prepared
 * extras and the current time in NotificationDispatcher.pendingTime and notifies listeners with
 * the extras plus the action id under notification_action_id. It then cancels the scheduled
 * notification with that id. sinks is shared static state that starts as Disconnected.EMPTY.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class NotificationAnalytics {
    public static Set sinks = Disconnected.EMPTY;

    public static void reportNotificationAction(int notificationId, String actionId, LinkedHashMap extras) {
        ArrayList allSinks = CollectionUtils.concat(CollectionUtils.toList(Disconnected.EMPTY), CollectionUtils.toList((Iterable) NotificationAnalytics.sinks));
        allSinks.isEmpty();
        int size = allSinks.size();
        // With no sinks, nothing is recorded, sent or cancelled; with two sinks, the same steps
        // run twice.
        for (int i = 0; i < size; i++) {
            ((AnalyticsSink) allSinks.get(i)).getClass();
            LinkedHashMap properties = AnalyticsMaps.prepare(extras);
            long timestamp = Environment2.current.getSource().now();

            SourceReader pending = NotificationDispatcher.pendingTime;
            pending.subject = properties;
            pending.value = timestamp;
            NotificationDispatcher.notifyListeners(
                    MapsKt.plus(properties, new Pair("notification_action_id", actionId))
            );

            NotificationDispatcher.cancelScheduledNotification(notificationId);
        }
    }
}
