package unnamed;

/** The colors of a slider, each a packed color. */
public final class SliderColorSet {
   public final long thumbColor;
   public final long activeTrackColor;
   public final long activeTickColor;
   public final long inactiveTrackColor;
   public final long inactiveTickColor;
   public final long disabledThumbColor;
   public final long disabledActiveTrackColor;
   public final long disabledActiveTickColor;
   public final long disabledInactiveTrackColor;
   public final long disabledInactiveTickColor;

   public SliderColorSet(long thumbColor, long activeTrackColor, long activeTickColor, long inactiveTrackColor, long inactiveTickColor,
         long disabledThumbColor, long disabledActiveTrackColor, long disabledActiveTickColor, long disabledInactiveTrackColor,
         long disabledInactiveTickColor) {
      this.thumbColor = thumbColor;
      this.activeTrackColor = activeTrackColor;
      this.activeTickColor = activeTickColor;
      this.inactiveTrackColor = inactiveTrackColor;
      this.inactiveTickColor = inactiveTickColor;
      this.disabledThumbColor = disabledThumbColor;
      this.disabledActiveTrackColor = disabledActiveTrackColor;
      this.disabledActiveTickColor = disabledActiveTickColor;
      this.disabledInactiveTrackColor = disabledInactiveTrackColor;
      this.disabledInactiveTickColor = disabledInactiveTickColor;
   }
}
