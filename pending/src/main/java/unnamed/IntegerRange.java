/*
 * Mutable pair of optional integer bounds with value equality, a copy method and a text form such
 * as 3-7.
 */
package unnamed;

public final class IntegerRange implements MutableRange, Context2 {
   public Integer start;
   public Integer end;

   @Override
   public final Object copy() {
      // The copy shares the boxed bounds but has its own fields, so setting a bound on one leaves
      // the other unchanged.
      return new IntegerRange(this.start, this.end);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof IntegerRange) {
         IntegerRange range = (IntegerRange)other;
         if (Equality.nullSafeEquals(this.start, range.start) && Equality.nullSafeEquals(this.end, range.end)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void setEnd(Integer end) {
      this.end = end;
   }

   @Override
   public final int hashCode() {
      // A null bound hashes as 0. Start 2 and end 5 give 2 * 31 + 5 = 67, while start null with
      // end 5 gives 5.
      Integer value = this.start;
      int result;
      if (value != null) {
         result = value.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      value = this.end;
      int endHash;
      if (value != null) {
         endHash = value.hashCode();
      } else {
         endHash = 0;
      }

      return result + endHash;
   }

   @Override
   public final Integer getStart() {
      return this.start;
   }

   @Override
   public final void setStart(Integer start) {
      this.start = start;
   }

   @Override
   public final Integer getEnd() {
      return this.end;
   }

   @Override
   public final String toString() {
      // A missing bound prints as ??, so start 3 with no end reads 3-??.
      StringBuilder builder = new StringBuilder();
      Object value = this.start;
      if (value == null) {
         value = "??";
      }

      StringBuilder withStart = builder.append(value).append('-');
      value = this.end;
      if (value == null) {
         value = "??";
      }

      return withStart.append(value).toString();
   }

   public IntegerRange(Integer start, Integer end) {
      this.start = start;
      this.end = end;
   }
}
