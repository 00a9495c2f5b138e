package unnamed;

/** The DeviceConnect row mapper (DeviceConnectMapper) as the connection query names it. */
public final class DeviceConnectSchema extends DeviceConnectMapper {
    public static final DeviceConnectSchema INSTANCE = new DeviceConnectSchema();

    private DeviceConnectSchema() {
    }
}
