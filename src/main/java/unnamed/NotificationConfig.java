package unnamed;

/**
 * The Android notifier configuration: the small icon resource, an optional icon color resource,
 * and the channel notifications are posted to.
 */
public final class NotificationConfig {
   public final int smallIcon;
   public final Integer iconColor;
   public final NotificationChannelConfig channel;
   public final int defaults;

   public NotificationConfig(int smallIcon, Integer iconColor, NotificationChannelConfig channel, int defaults) {
      this.smallIcon = smallIcon;
      this.iconColor = iconColor;
      this.channel = channel;
      this.defaults = defaults;
   }
}
