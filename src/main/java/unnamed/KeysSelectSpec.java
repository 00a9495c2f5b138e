package unnamed;

/**
 * The reference to the device message row constructor that the query by keys was compiled with; the rows are read by DeviceEventMapper kind 16.
 */
public final class KeysSelectSpec {
   public static final KeysSelectSpec INSTANCE = new KeysSelectSpec();

   private KeysSelectSpec() {
   }
}
