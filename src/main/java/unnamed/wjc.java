/*
 * Immutable triple whose equals, hashCode and toString treat the three slots c, d and x in order
 * and accept nulls. It is Serializable, but serializing it throws NotSerializableException if a
 * slot holds an object that is not serializable.
 */
package unnamed;

import java.io.Serializable;

public final class wjc implements Serializable {
   public final Object c;
   public final Object d;
   public final Object x;

   public wjc(Object c, Object d, Object x) {
      this.c = c;
      this.d = d;
      this.x = x;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof wjc)) {
         return false;
      } else {
         wjc that = (wjc)other;
         if (!ColorUtils.nullSafeEquals(this.c, that.c)) {
            return false;
         } else if (!ColorUtils.nullSafeEquals(this.d, that.d)) {
            return false;
         } else {
            return ColorUtils.nullSafeEquals(this.x, that.x);
         }
      }
   }

   @Override
   public final int hashCode() {
      Object c = this.c;
      // A null slot hashes as 0; with slot hashes 1, 2 and 3, the result is (1 * 31 + 2) * 31 + 3
      // = 1026.
      int result = (c == null ? 0 : c.hashCode()) * 31;
      Object d = this.d;
      result = (result + (d == null ? 0 : d.hashCode())) * 31;
      Object x = this.x;
      return result + (x != null ? x.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // String concatenation prints a null slot as "null", for example "(a, null, 3)".
      return "(" + this.c + ", " + this.d + ", " + this.x + ")";
   }
}
