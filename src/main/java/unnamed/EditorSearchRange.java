/*
 * Holds an immutable half-open range of long offsets, from startOffset up to but not including
 * endOffsetExclusive. The constructor rejects a negative start or an end before the start, so
 * every instance satisfies 0 ≤ start ≤ end. Equality and hashing use both offsets.
 */
package unnamed;

public final class EditorSearchRange {
   public final long startOffset;
   public final long endOffsetExclusive;

   public EditorSearchRange(long startOffset, long endOffsetExclusive) {
      this.startOffset = startOffset;
      this.endOffsetExclusive = endOffsetExclusive;
      boolean valid = false;
      boolean nonNegative;
      if (startOffset >= 0L) {
         nonNegative = true;
      } else {
         nonNegative = false;
      }

      if (nonNegative && endOffsetExclusive >= startOffset) {
         valid = true;
      }

      // A range of 5 to 3 or one starting at -1 fails here, while 4 to 4, an empty range, is
      // accepted.
      if (!valid) {
         Logger4.fail("Failed requirement.");
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EditorSearchRange)) {
         return false;
      } else {
         EditorSearchRange range = (EditorSearchRange)other;
         if (this.startOffset != range.startOffset) {
            return false;
         } else {
            return this.endOffsetExclusive == range.endOffsetExclusive;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines both fields so ranges that differ in either offset usually hash apart; start 2
      // and end 7 give 7 + 2 × 31 = 69.
      return Long.hashCode(this.endOffsetExclusive) + Long.hashCode(this.startOffset) * 31;
   }

   @Override
   public final String toString() {
      String prefix = HashUtils.joinWith(this.startOffset, "EditorSearchRange(startOffset=", ", endOffsetExclusive=");
      return CursorValues.appendLong(prefix, this.endOffsetExclusive, ")");
   }
}
