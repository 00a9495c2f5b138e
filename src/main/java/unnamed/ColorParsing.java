package unnamed;

/** Hex color text: "#RRGGBB" or "#AARRGGBB" (the # may be left out). */
public final class ColorParsing {
   private ColorParsing() {
   }

   /** The color the text names, or null when it is not a hex color. */
   public static ColorValue parseHex(String text) {
      String hex = text.trim();
      if (hex.startsWith("#")) {
         hex = hex.substring(1);
      }
      if (hex.length() != 6 && hex.length() != 8 || Character.digit(hex.charAt(0), 16) < 0) {
         return null;
      }
      long argb;
      try {
         argb = Long.parseLong(hex, 16);
      } catch (NumberFormatException e) {
         return null;
      }
      if (hex.length() == 6) {
         argb |= 0xFF000000L;
      }
      return new ColorValue(ColorPickerUi.argb((int) argb));
   }
}
