package unnamed;

/**
 * No shell could be had: none could be started, or the main shell died while it was being made.
 */
public class b38 extends RuntimeException {

   public b38(String message) {
      super(message);
   }

   public b38(String message, Throwable cause) {
      super(message, cause);
   }
}
