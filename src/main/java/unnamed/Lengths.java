package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Platform service lookups.
 */
public class Lengths {

   protected Lengths() {
   }

   /** The notification manager of the context, or null where the platform has none. */
   public static NotificationManager getNotificationManager(Context context) {
      return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
   }
}
