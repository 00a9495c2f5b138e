package unnamed;

/**
 * One of the notifier's start-up states; the setup accepts each of them.
 */
public final class ActiveState {
   public static final ActiveState INSTANCE = new ActiveState();

   private ActiveState() {
   }

   @Override
   public final String toString() {
      return "ActiveState";
   }
}
