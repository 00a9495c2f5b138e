package unnamed;

/**
 * The Shizuku file service is connected.
 */
public final class ServiceConnectedState {
   public static final ServiceConnectedState INSTANCE = new ServiceConnectedState();

   private ServiceConnectedState() {
   }

   @Override
   public final String toString() {
      return "Connected";
   }
}
