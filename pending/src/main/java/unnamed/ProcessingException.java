/*
 * ApplicationException subtype that only forwards a message and a cause.
 */
package unnamed;

public final class ProcessingException extends ApplicationException {
   public ProcessingException(String message, Throwable cause) {
      super(message, cause);
   }
}
