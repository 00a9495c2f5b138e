package unnamed;

/**
 * The reference to the device message row constructor that DeviceEventMapper kind 16 was compiled with.
 */
public final class DeviceMessagePageMapper {
   public static final DeviceMessagePageMapper INSTANCE = new DeviceMessagePageMapper();

   private DeviceMessagePageMapper() {
   }
}
