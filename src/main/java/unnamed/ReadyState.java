package unnamed;

/**
 * One of the notifier's start-up states; the setup accepts each of them.
 */
public final class ReadyState {
   public static final ReadyState INSTANCE = new ReadyState();

   private ReadyState() {
   }

   @Override
   public final String toString() {
      return "ReadyState";
   }
}
