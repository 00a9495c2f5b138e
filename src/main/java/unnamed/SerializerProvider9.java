package unnamed;

/**
 * DeviceReceiveShareSnapshotItem's companion: its serializer.
 */
public final class SerializerProvider9 {

    public final kotlinx.serialization.KSerializer serializer() {
        return DeviceReceiveShareSnapshotItemSerializer.INSTANCE;
    }
}
