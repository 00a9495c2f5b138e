package unnamed;

/**
 * DeviceSessionCopyProgressEvent's companion: its serializer.
 */
public final class DeviceSessionCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return DeviceSessionCopyProgressEventSerializer.INSTANCE;
    }
}
