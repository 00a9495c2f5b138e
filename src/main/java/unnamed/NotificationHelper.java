/*
 * Fetches the system NotificationManager from the given context once, under the "notification"
 * service name, and keeps it for later use.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHelper {

   public final NotificationManager notificationManager;

   public NotificationHelper(Context context) {
      this.notificationManager = (NotificationManager)context.getSystemService("notification");
   }

   static {
      new HashSet();
   }
}
