package unnamed;

/**
 * One of the notifier's start-up states; the setup accepts each of them.
 */
public final class SetupState {
   public static final SetupState INSTANCE = new SetupState();

   private SetupState() {
   }

   @Override
   public final String toString() {
      return "SetupState";
   }
}
