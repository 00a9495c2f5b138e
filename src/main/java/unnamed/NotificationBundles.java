package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A local notification and its system notification built from one request id (moved whole out of MiscHelpers2). */
public final class NotificationBundles {
  private NotificationBundles() {
  }

  public static int stableHash(String value) {
    int hashCode = value.hashCode();
    // Math.abs(Integer.MIN_VALUE) is still negative, so that one hash maps to 0 and results lie in
    // [0, Integer.MAX_VALUE]. String.hashCode is fixed by the language, so ids match across runs.
    if (hashCode == Integer.MIN_VALUE) {
      return 0;
    }
    return Math.abs(hashCode);
  }
  
  /**
   * Merges notification_kind and request_id into data. The numeric id is stableHash(requestId), so
   * equal request ids give equal ids, and a system notification is made only when
   * options.systemNotification is set.
   */
  public static RequestNotificationBundle buildNotification(String notificationKind, LocalizedMessage title, LocalizedMessage body,
      NotificationLevel level, LocalizedMessage category, Map data, long timestamp, String requestId,
      DeliveryOptions options) {
    data.getClass();
    options.getClass();
    String titleText = title.resolve();
    String bodyText = body.resolve();
    String categoryText = category.resolve();
    LinkedHashMap extras = l67.Y(data,
        l67.T(new km8("notification_kind", notificationKind), new km8("request_id", requestId)));
    boolean showSystem;
    DeliveryFlags flags = new DeliveryFlags(options.sound, options.vibration, showSystem = options.systemNotification);
    InboxNotification inbox = new InboxNotification(stableHash(requestId), titleText, bodyText, timestamp, level,
        categoryText, extras, flags, title, body, category, 8);
    SystemNotification system = showSystem ? new SystemNotification(stableHash(requestId), titleText, bodyText,
        l67.Z(extras, new km8("request_id", requestId)), title, body) : null;
    return new RequestNotificationBundle(requestId, inbox, system);
  }
}
