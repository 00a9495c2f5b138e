package unnamed;

/**
 * A part of the notifier installed at start-up. DEFAULT is local notifications, the part the app
 * uses to post its own notifications.
 */
public final class NotifierExtension {
   public static final NotifierExtension DEFAULT = new NotifierExtension("LocalNotifications");
   public final String name;

   public NotifierExtension(String name) {
      this.name = name;
   }

   @Override
   public final String toString() {
      return this.name;
   }
}
