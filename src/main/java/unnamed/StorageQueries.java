package unnamed;

/**
 * Queries of the app's database over its driver: path preferences, MCP tokens and sync records
 * (the device messages' are DeviceMessageQueries). Each query object reads its statement and the
 * driver from here. Database holds the queries of the other tables under the same name.
 */
public class StorageQueries extends AbstractTransactor {
    public StorageQueries(Driver driver) {
        super(driver);
    }
}
