package unnamed;

/**
 * No shell could be had: none could be started, or the main shell died while it was being made.
 */
public class NoShellException extends RuntimeException {

   public NoShellException(String message) {
      super(message);
   }

   public NoShellException(String message, Throwable cause) {
      super(message, cause);
   }
}
