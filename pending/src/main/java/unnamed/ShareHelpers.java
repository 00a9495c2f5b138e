package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Closing a resource after a failure: the close error is added to the original as suppressed.
 */
public final class ShareHelpers {

   private ShareHelpers() {
   }

   public static void closeFinally(Closeable closeable, Throwable cause) {
      CloseableKt.closeFinally(closeable, cause);
   }

   public static void closeWithSuppressed(Closeable closeable, Throwable cause) {
      CloseableKt.closeFinally(closeable, cause);
   }

   public static void closeWithCause(Closeable closeable, Throwable cause) {
      CloseableKt.closeFinally(closeable, cause);
   }
}
