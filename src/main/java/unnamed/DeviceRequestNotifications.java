package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * The request notifications of other devices (a device asking to share, a link share asking to
 * upload): one id per kind and device, delivered as the given options say.
 */
public final class DeviceRequestNotifications {
  private DeviceRequestNotifications() {
  }

  public static RequestNotificationBundle deviceShareNotification(String deviceId, String deviceName, long timestamp,
      DeliveryOptions options) {
    deviceId.getClass();
    deviceName.getClass();
    options.getClass();
    LocalizedMessage title = new LocalizedMessage("notification.device_share.title", null, null, 6);
    LocalizedMessage body = new LocalizedMessage("notification.device_share.body",
        Objects.requireNonNull(Collections.singletonMap("deviceName", deviceName)), null, 4);
    LocalizedMessage category = new LocalizedMessage("category.share", null, null, 6);
    NotificationLevelCompanion levelCompanion = NotificationLevel.Companion;
    return requestNotification(RequestKind.DeviceShare, deviceId, deviceName, title, body, category, timestamp, options);
  }

  /**
   * The request id joins the kind name and device id with ":", so a repeat request of one kind for
   * the same device reuses the id. Level is always Info.
   */
  public static RequestNotificationBundle requestNotification(RequestKind requestKind, String deviceId, String deviceName,
      LocalizedMessage title, LocalizedMessage body, LocalizedMessage category, long timestamp,
      DeliveryOptions options) {
    NotificationLevel level = NotificationLevel.Info;
    deviceId.getClass();
    km8[] pairs = new km8[5];
    String requestId = StringConcat.concat(requestKind.name(), ":", deviceId);
    pairs[0] = new km8("request_id", requestId);
    String kindName = requestKind.name();
    pairs[1] = new km8("request_kind", kindName);
    pairs[2] = new km8("device_id", deviceId);
    pairs[3] = new km8("device_name", deviceName);
    String notificationKind = requestKind.name();
    pairs[4] = new km8("notification_kind", notificationKind);
    Map data = l67.T(pairs);
    boolean showSystem;
    DeliveryFlags flags = new DeliveryFlags(options.sound, options.vibration, showSystem = options.systemNotification);
    String titleText = title.resolve();
    String bodyText = body.resolve();
    String categoryText = category.resolve();
    NotificationData inbox = new NotificationData(NotificationBundles.stableHash(requestId), titleText, bodyText, timestamp, level,
        categoryText, data, flags, title, body, category, 8);
    SystemNotification system = showSystem
        ? new SystemNotification(NotificationBundles.stableHash(requestId), titleText, bodyText, data, title, body) : null;
    return new RequestNotificationBundle(requestId, inbox, system);
  }
}
