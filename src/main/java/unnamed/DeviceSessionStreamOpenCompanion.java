package unnamed;

/**
 * DeviceSessionStreamOpen's companion: its serializer.
 */
public final class DeviceSessionStreamOpenCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return DeviceSessionStreamOpenSerializer.INSTANCE;
    }
}
