package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The error log capture notification, built from the captured log's summary (moved whole out of MiscHelpers2). */
public final class ErrorLogNotifications {
  private ErrorLogNotifications() {
  }

  /**
   * Every bundle built here has the fixed request id "error_log_capture" and the same stableHash
   * number. All delivery flags are on, and the system notification is always built.
   */
  public static RequestNotificationBundle errorLogNotification(long timestamp, String summary) {
    String text = c98.j(summary, summary);
    // A blank summary falls back to LocalizedStrings.J().
    if (tab.u0(text)) {
      ErrorMessages defaults = LocalizedStrings.a;
      text = LocalizedStrings.J();
    }
    LocalizedMessage title = new LocalizedMessage("notification.error_log.title", null, null, 6);
    LocalizedMessage body = new LocalizedMessage("notification.error_log.body", null, null, 6);
    String titleText = title.resolve();
    String bodyText = body.resolve();
    NotificationLevel level = NotificationLevel.Error;
    String categoryText = new LocalizedMessage("category.error", null, null, 6).resolve();
    km8[] pairs = new km8[2];
    pairs[0] = new km8("open_target", "feedback");
    String truncated = tab.X0(500, text);
    pairs[1] = new km8("error_summary", truncated);
    Map data = l67.T(pairs);
    LocalizedMessage category = new LocalizedMessage("category.error", null, null, 6);
    LinkedHashMap extras = l67.Y(data,
        l67.T(new km8("notification_kind", "error_log_capture"), new km8("request_id", "error_log_capture")));
    DeliveryFlags flags = new DeliveryFlags(true, true, true);
    LocalizedMessage titleMessage;
    NotificationData inbox;
    inbox = new NotificationData(NotificationBundles.stableHash("error_log_capture"), titleText, bodyText, timestamp, level, categoryText,
        extras, flags, titleMessage = title, body, category, 8);
    SystemNotification system = new SystemNotification(NotificationBundles.stableHash("error_log_capture"), titleText, bodyText,
        l67.Z(extras, new km8("request_id", "error_log_capture")), titleMessage, body);
    return new RequestNotificationBundle("error_log_capture", inbox, system);
  }
}
