package unnamed;

/**
 * The Shizuku file service was connected and has gone away.
 */
public final class ServiceDisconnectedState {
   public static final ServiceDisconnectedState INSTANCE = new ServiceDisconnectedState();

   private ServiceDisconnectedState() {
   }

   @Override
   public final String toString() {
      return "Disconnected";
   }
}
