package unnamed;

/**
 * The serializer of a device's connect type (DeviceConnectType); a received share's snapshot item
 * builds it lazily for its connection type.
 */
public final class ConnectTypeSerializerInit implements ActionCallback {

    @Override
    public final Object invoke() {
                return ClientRepo.Companion.serializer();
    }
}
