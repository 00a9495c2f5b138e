/*
 * Wraps an optional Throwable as a ChannelOutcome value whose equality, hash and text all follow
 * the cause alone.
 */
package unnamed;

public final class Closed extends ChannelOutcome {
   public final Throwable cause;

   public Closed(Throwable cause) {
      this.cause = cause;
   }

   @Override
   public final boolean equals(Object o) {
      if (o instanceof Closed) {
         Throwable cause = ((Closed) o).cause;
         if (Equality.nullSafeEquals(this.cause, cause)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      Throwable cause = this.cause;
      // A null cause hashes to 0 and equals only another Closed that also has a null cause.
      if (cause != null) {
         return cause.hashCode();
      }

      return 0;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Closed(");
      builder.append(this.cause);
      builder.append(')');
      return builder.toString();
   }
}
