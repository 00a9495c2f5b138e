/*
 * Checked exception that carries a string error code beside its message, with or without a cause.
 */
package unnamed;

public final class ErrorCodeException extends Exception {
   public final String errorCode;

   public ErrorCodeException(String errorCode, String message) {
      super(message, (Throwable)null);
      this.errorCode = errorCode;
   }

   public ErrorCodeException(String errorCode, String message, Throwable cause) {
      super(message, cause);
      this.errorCode = errorCode;
   }
}
