package unnamed;

/**
 * One of the notifier's start-up states; the setup accepts each of them.
 */
public final class InitState {
   public static final InitState INSTANCE = new InitState();

   private InitState() {
   }

   @Override
   public final String toString() {
      return "InitState";
   }
}
