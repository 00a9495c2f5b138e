package unnamed;

/** Color construction as the compiled code calls it: the real Compose graphics Color. */
public final class GraphicsHelpers {
   private GraphicsHelpers() {
   }

   /**
    * The packed sRGB color of the three channels. Bits of {@code defaults}: 8 alpha (1 when
    * set), 16 color space (sRGB).
    */
   public static long rgbColor(float red, float green, float blue, float alpha, int defaults) {
      return ColorPickerUi.rgb(red, green, blue, (defaults & 8) != 0 ? 1.0f : alpha);
   }
}
