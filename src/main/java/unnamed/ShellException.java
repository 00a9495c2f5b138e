package unnamed;

/**
 * The main shell could not be made.
 */
public final class ShellException extends NoShellException {

   public ShellException(String message) {
      super(message);
   }

   public ShellException(String message, Throwable cause) {
      super(message, cause);
   }
}
