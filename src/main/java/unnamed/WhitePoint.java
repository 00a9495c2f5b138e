/*
 * Holds an x, y chromaticity pair compared by exact float value, and converts it to XYZ.
 */
package unnamed;

public final class WhitePoint {
   public final float x;
   public final float y;

   public WhitePoint(float x, float y) {
      this.x = x;
      this.y = y;
   }

   // Converts the chromaticity coordinates to XYZ with Y normalised to 1.
   public final float[] toXyz() {
      // Example: x 0.5 and y 0.25 give 0.5/0.25 = 2, then 1, then 0.25/0.25 = 1, so [2, 1, 1]. A y
      // of 0 yields infinite or NaN components under float division.
      return new float[]{this.x / this.y, 1.0F, (1.0F - this.x - this.y) / this.y};
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WhitePoint)) {
         return false;
      } else {
         WhitePoint point = (WhitePoint)other;
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
         // Float.hashCode below.
         if (Float.compare(this.x, point.x) != 0) {
            return false;
         } else {
            return Float.compare(this.y, point.y) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = Float.hashCode(this.x);
      hash *= 31;
      return hash + Float.hashCode(this.y);
   }

   @Override
   public final String toString() {
      return "WhitePoint(x=" + this.x + ", y=" + this.y + ")";
   }
}
