/*
 * Pairs an AlignmentMode with an int scale mode, offers two shared presets, compares by both
 * fields and prints the alignment followed by a scale word.
 */
package unnamed;

public final class AspectRatioMode {
   public static final AspectRatioMode DEFAULT_MODE;
   /**
    * Scale mode 0 matches neither known value, so this preset prints its scale part as null.
    */
   public static final AspectRatioMode NONE_MODE = new AspectRatioMode(AlignmentMode.none, 0);
   public final AlignmentMode align;
   public final int scaleMode;

   static {
      DEFAULT_MODE = new AspectRatioMode(AlignmentMode.xMidYMid, 1);
   }

   public AspectRatioMode(AlignmentMode align, int scaleMode) {
      this.align = align;
      this.scaleMode = scaleMode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && AspectRatioMode.class == other.getClass()) {
         AspectRatioMode mode = (AspectRatioMode)other;
         return this.align == mode.align && this.scaleMode == mode.scaleMode;
      } else {
         return false;
      }
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      AlignmentMode align = this.align;
      sb.append(align);
      sb.append(" ");
      int scaleMode = this.scaleMode;
      String label;
      // 1 gives meet, 2 gives slice and any other value gives the text null; DEFAULT_MODE, built
      // in the static block with 1, prints meet.
      if (scaleMode != 1) {
         if (scaleMode != 2) {
            label = "null";
         } else {
            label = "slice";
         }
      } else {
         label = "meet";
      }

      sb.append(label);
      return sb.toString();
   }
}
