/*
 * Carries thirteen long values as one immutable value object. equals compares them pairwise
 * through olc.a in field order and stops at the first mismatch. hashCode folds all thirteen in the
 * same order with factor 31, so a field added here needs matching changes in the constructor,
 * equals and hashCode.
 */
package unnamed;

public final class DimensionSet {
   /**
    * The fields are final and set only in the constructor, so an instance's equality and hash
    * never change after creation.
    */
   public final long dimension1;
   public final long dimension2;
   public final long dimension3;
   public final long dimension4;
   public final long dimension5;
   public final long dimension6;
   public final long dimension7;
   public final long dimension8;
   public final long dimension9;
   public final long dimension10;
   public final long dimension11;
   public final long dimension12;
   public final long dimension13;

   /**
    * All thirteen parameters are long, so swapping two arguments still compiles; callers must pass
    * them in field order.
    */
   public DimensionSet(long dimension1, long dimension2, long dimension3, long dimension4, long dimension5, long dimension6, long dimension7, long dimension8, long dimension9, long dimension10, long dimension11, long dimension12, long dimension13) {
      this.dimension1 = dimension1;
      this.dimension2 = dimension2;
      this.dimension3 = dimension3;
      this.dimension4 = dimension4;
      this.dimension5 = dimension5;
      this.dimension6 = dimension6;
      this.dimension7 = dimension7;
      this.dimension8 = dimension8;
      this.dimension9 = dimension9;
      this.dimension10 = dimension10;
      this.dimension11 = dimension11;
      this.dimension12 = dimension12;
      this.dimension13 = dimension13;
   }

   public final boolean equals(Object other) {
      // The same reference is equal at once; null or any other type is unequal.
      if (this != other) {
         if (other != null && other instanceof DimensionSet) {
            DimensionSet set = (DimensionSet)other;
            long otherDimension1 = set.dimension1;
            int noneValue = ColorValue.NoneValue;
            return olc.a(this.dimension1, otherDimension1)
               && olc.a(this.dimension2, set.dimension2)
               && olc.a(this.dimension3, set.dimension3)
               && olc.a(this.dimension4, set.dimension4)
               && olc.a(this.dimension5, set.dimension5)
               && olc.a(this.dimension6, set.dimension6)
               && olc.a(this.dimension7, set.dimension7)
               && olc.a(this.dimension8, set.dimension8)
               && olc.a(this.dimension9, set.dimension9)
               && olc.a(this.dimension10, set.dimension10)
               && olc.a(this.dimension11, set.dimension11)
               && olc.a(this.dimension12, set.dimension12)
               && olc.a(this.dimension13, set.dimension13);
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   public final int hashCode() {
      int noneValue = ColorValue.NoneValue;
      // dimension1's hash times 31 seeds the running value, and each HashUtils.g call folds in the
      // next field with factor 31. dimension13 is added last without a further multiply.
      int hash = Long.hashCode(this.dimension1) * 31;
      hash = HashUtils.g(this.dimension2, hash, 31);
      hash = HashUtils.g(this.dimension3, hash, 31);
      hash = HashUtils.g(this.dimension4, hash, 31);
      hash = HashUtils.g(this.dimension5, hash, 31);
      hash = HashUtils.g(this.dimension6, hash, 31);
      hash = HashUtils.g(this.dimension7, hash, 31);
      hash = HashUtils.g(this.dimension8, hash, 31);
      hash = HashUtils.g(this.dimension9, hash, 31);
      hash = HashUtils.g(this.dimension10, hash, 31);
      hash = HashUtils.g(this.dimension11, hash, 31);
      hash = HashUtils.g(this.dimension12, hash, 31);
      return Long.hashCode(this.dimension13) + hash;
   }
}
