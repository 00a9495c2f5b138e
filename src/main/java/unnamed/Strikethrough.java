/*
 * Wraps a list of segments as a value: equality and hash come from the list, so two instances
 * whose lists are equal in the same order are equal.
 */
package unnamed;

import java.util.List;

public final class Strikethrough implements CodeBase {
   public final List segments;

   public Strikethrough(List segments) {
      this.segments = segments;
   }

   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Strikethrough) {
            Strikethrough strikethrough = (Strikethrough)other;
            if (this.segments.equals(strikethrough.segments)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   public final int hashCode() {
      return this.segments.hashCode();
   }

   public final String toString() {
      return Hashing.n("Strikethrough(segments=", ")", this.segments);
   }
}
