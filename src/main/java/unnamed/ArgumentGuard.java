package unnamed;

import java.util.Objects;

/** Argument checks: the JDK's Objects.requireNonNull. */
public final class ArgumentGuard {
   private ArgumentGuard() {
   }

   /** value itself, or a NullPointerException with message when value is null. */
   public static Object requireNonNull(Object value, String message) {
      return Objects.requireNonNull(value, message);
   }
}
