package unnamed;

/** The value range of a slider: from start to end. */
public final class SliderRange {
   public final float start;
   public final float end;

   public SliderRange(float start, float end) {
      this.start = start;
      this.end = end;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof SliderRange && ((SliderRange) other).start == this.start && ((SliderRange) other).end == this.end;
   }

   @Override
   public int hashCode() {
      return Float.hashCode(this.start) * 31 + Float.hashCode(this.end);
   }
}
