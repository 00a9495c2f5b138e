package unnamed;

/**
 * The notification channel the app posts to: its id, name and description as the user sees them
 * in the system settings, and an optional sound URI.
 */
public final class NotificationChannelConfig {
   public final String id;
   public final int kind;
   public final String name;
   public final String description;
   public final String soundUri;

   public NotificationChannelConfig(String id, int kind, String name, String description, String soundUri) {
      this.id = id;
      this.kind = kind;
      this.name = name;
      this.description = description;
      this.soundUri = soundUri;
   }

   @Override
   public final String toString() {
      return "NotificationChannelData(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", soundUri=" + this.soundUri + ")";
   }
}
