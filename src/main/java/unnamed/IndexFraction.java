/*
 * Yields index / (count − 1) as a float, passed with bounds 0 and 1 to xsa.j; for count 5 and
 * index 2 that is 0.5.
 */
package unnamed;

public final class IndexFraction implements ActionCallback {
   public final long count;
   public final long index;

   public IndexFraction(long count, long index) {
      this.count = count;
      this.index = index;
   }

   @Override
   public final Object invoke() {
      float fraction;
      // Any count up to 1 returns 1.0 without dividing, so count − 1 is never 0 in the division.
      if (this.count > 1L) {
         fraction = xsa.j((float)this.index / (float)(this.count - 1L), 0.0F, 1.0F);
      } else {
         fraction = 1.0F;
      }
      return fraction;
   }
}
