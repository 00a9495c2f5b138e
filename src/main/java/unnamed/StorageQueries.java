package unnamed;

/**
 * Queries of the app's database over its driver: device messages, path preferences, MCP tokens
 * and sync records. Each query object reads its statement and the driver from here. Database
 * holds the queries of the other tables under the same name.
 */
public class StorageQueries extends AbstractTransactor {
    public StorageQueries(Driver driver) {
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
