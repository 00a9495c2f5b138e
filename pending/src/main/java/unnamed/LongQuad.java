/*
 * Immutable holder of four long components, with value equality and a copy that replaces only the
 * components passed in.
 */
package unnamed;

public final class LongQuad {
   public final long red;
   public final long green;
   public final long blue;
   public final long alpha;

   public LongQuad(long red, long green, long blue, long alpha) {
      this.red = red;
      this.green = green;
      this.blue = blue;
      this.alpha = alpha;
   }

   // 16L marks an unspecified component; such arguments keep the current value.
   public final LongQuad copy(long red, long green, long blue, long alpha) {
      // For example, copy(5, 16, 16, 16) on (1, 2, 3, 4) yields (5, 2, 3, 4); a component can
      // never be set to 16 through copy.
      if (red == 16L) {
         red = this.red;
      }

      if (green == 16L) {
         green = this.green;
      }

      if (blue == 16L) {
         blue = this.blue;
      }

      if (alpha == 16L) {
         alpha = this.alpha;
      }

      return new LongQuad(red, green, blue, alpha);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other != null && other instanceof LongQuad) {
            LongQuad quad = (LongQuad)other;
            long otherRed = quad.red;
            int stability = HostView.stability;
            // The components are compared one by one through UnsignedLongs.areEqual, in red,
            // green, blue, alpha order, and all four must match.
            if (UnsignedLongs.areEqual(this.red, otherRed)
               && UnsignedLongs.areEqual(this.green, quad.green)
               && UnsignedLongs.areEqual(this.blue, quad.blue)
               && UnsignedLongs.areEqual(this.alpha, quad.alpha)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      int stability = HostView.stability;
      // Red's hash times 31 seeds HashMixer.combine, first for green and then for blue, and
      // alpha's Long.hashCode is added last.
      int hash = Long.hashCode(this.red) * 31;
      int withGreen = HashMixer.combine(this.green, hash, 31);
      int withBlue = HashMixer.combine(this.blue, withGreen, 31);
      return Long.hashCode(this.alpha) + withBlue;
   }
}
