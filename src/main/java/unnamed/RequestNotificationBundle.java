/*
 * Value type pairing a request id and its notification data with an optional system notification;
 * equality, hashing and the text form all cover the three fields.
 */
package unnamed;

public final class RequestNotificationBundle {

   public final String requestId;

   public final NotificationData notification;

   public final SystemNotification systemNotification;

    static {
        // Reading both companions forces LocalizedMessage and NotificationData to initialize with
        // this class; the values are discarded.
        LocalizedMessageCompanion messageCompanion = LocalizedMessage.Companion;
        NotificationDataCompanion notificationCompanion = NotificationData.Companion;
    }


    public RequestNotificationBundle( String  requestId,  NotificationData  notification, SystemNotification systemNotification) {

      this.requestId = requestId;
      this.notification = notification;
      this.systemNotification = systemNotification;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
    RequestNotificationBundle bundle = (other instanceof RequestNotificationBundle ? (RequestNotificationBundle)other : null);
    if((  other instanceof unnamed.RequestNotificationBundle)) {
            // requestId and notification are dereferenced directly here and in hashCode, so only
            // systemNotification may be null.
            if(this.requestId.equals( (bundle).requestId) && this.notification.equals((bundle).notification))
                if(q26.q( this.systemNotification,  bundle.systemNotification)) {
              return true;
           }
        }

    return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int result = this.requestId.hashCode();
      result = result * 31 + this.notification.hashCode();
     SystemNotification system = this.systemNotification;
      // A null systemNotification adds 0, e.g. hashes 7 and 3 give (7*31+3)*31 = 6820.
      int combined = result * 31 + (system == null ? 0 : system.hashCode());
      return combined;
   }

   @Override
   public final String toString() {
      return "RequestNotificationBundle(requestId=" + this.requestId + ", notification=" + this.notification + ", systemNotification=" + this.systemNotification + ")";
   }
}
