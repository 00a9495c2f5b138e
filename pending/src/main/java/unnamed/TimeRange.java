/*
 * Span from start to end with an open flag, which merge widens to cover two spans.
 */
package unnamed;

public final class TimeRange {
   public final long start;
   public final long end;
   public final boolean isOpen;

   public TimeRange(long start, long end, boolean isOpen) {
      this.start = start;
      this.end = end;
      this.isOpen = isOpen;
   }

   public final TimeRange merge(TimeRange other) {
      // start comes from PackedLongUtils.minLong, end is the larger of the two, and the result is
      // open if either is, e.g. ends 10 and 20 give 20.
      return new TimeRange(PackedLongUtils.minLong(this.start, other.start), Math.max(this.end, other.end), this.isOpen || other.isOpen);
   }
}
