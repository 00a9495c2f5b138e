/*
 * Stateless singleton that prints as "EmptyContent" and whose b always returns 0L. Any two wk3
 * instances are equal, which keeps the fixed hash code consistent with equals.
 */
package unnamed;

public final class wk3 extends BaseAction {
   public static final wk3 a = new wk3();

   public wk3() {
   }

   @Override
   public final Long b() {
      return 0L;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof wk3;
      }
   }

   @Override
   public final int hashCode() {
      return 1450860306;
   }

   @Override
   public final String toString() {
      return "EmptyContent";
   }
}
