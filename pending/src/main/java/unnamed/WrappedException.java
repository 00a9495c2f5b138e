/*
 * Runtime exception that carries a Source along with its cause; the cause is also kept in a field,
 * which getCause returns.
 */
package unnamed;

public final class WrappedException extends RuntimeException {
   public final Source source;
   public final Throwable cause;

   public WrappedException(Source source, Throwable cause) {
      super(cause);
      this.source = source;
      this.cause = cause;
   }

   @Override
   public final Throwable getCause() {
      return this.cause;
   }
}
