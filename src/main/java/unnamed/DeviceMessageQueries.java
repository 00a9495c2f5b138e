package unnamed;

/** The queries of the device message table over the app's database driver. */
public final class DeviceMessageQueries extends StorageQueries {
    public DeviceMessageQueries(Driver driver) {
        super(driver);
    }

    /**
     * The message with this id exchanged with the peer in the given direction.
     */
    public DatabaseQuery queryByKeys(String peerDeviceId, String messageId, String direction) {
        peerDeviceId.getClass();
        messageId.getClass();
        direction.getClass();
        return new DatabaseQuery(this, peerDeviceId, messageId, direction, new DeviceEventMapper(11));
    }
}
