package unnamed;

/**
 * DeviceEntry's companion: its serializer.
 */
public final class DeviceEntryCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return DeviceEntrySerializer.INSTANCE;
    }
}
