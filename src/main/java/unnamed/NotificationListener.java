package unnamed;

/**
 * The app's sink for notification events, installed once by NotificationDispatcher.
 */
public final class NotificationListener implements AnalyticsSink {

   @Override
   public final String toString() {
      return "NotificationListener";
   }
}
