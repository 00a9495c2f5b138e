/*
 * Table from DisplayMode ordinal to switch case: ordinal 2 maps to 1, every other entry stays 0.
 */
package unnamed;

public abstract class SwitchMapHolder {
   public static final int[] $SwitchMap$unnamed$DisplayMode;

   static {
      int[] map = new int[DisplayMode.values().length];
      try {
         map[2] = 1;
      } catch (NoSuchFieldError e) {
         // Constant missing at runtime; leave unmapped
      }
      $SwitchMap$unnamed$DisplayMode = map;
   }
}
