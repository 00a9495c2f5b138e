package unnamed;

/** The DeviceConnect row mapper (DeviceConnectMapper) as the connection lookup reads its rows. */
public final class DeviceConnectListMapper extends DeviceConnectMapper {
    public static final DeviceConnectListMapper INSTANCE = new DeviceConnectListMapper();

    private DeviceConnectListMapper() {
    }
}
