package unnamed;

/**
 * Connecting the Shizuku file service failed, with its cause when one is known.
 */
public final class ServiceFailed {
   public final Throwable error;

   public ServiceFailed(Throwable error) {
      this.error = error;
   }

   @Override
   public final String toString() {
      return "Failed(error=" + this.error + ")";
   }
}
