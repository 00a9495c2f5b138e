/*
 * Connects a device connection manager and a network store with a new FileSystemImpl and a
 * FileLocator. The locator maps each of four SourceType values to a SourceHandler bound to this
 * registry, with indexes 0 to 3. Handlers receive this before handlers is assigned, so during
 * registration that field is still null.
 */
package unnamed;

public final class ServiceRegistry2 {
    public final DeviceConnectionManager host;
    public final NetworkStore settings;
    public final FileSystemImpl storage;
    public final FileLocator handlers;

    static {
        int flags = FileSystemImpl.FLAG_NONE;
    }

    public ServiceRegistry2(DeviceConnectionManager deviceConnectionManager, NetworkStore networkStore) {
        FileSystemImpl fileSystemImpl = new FileSystemImpl();
        this.host = deviceConnectionManager;
        this.settings = networkStore;
        this.storage = fileSystemImpl;
        FileLocator fileLocator = new FileLocator();
        // Each handler's index matches its source type: Local 0, Device 1, Share 2, Network 3.
        fileLocator.register(SourceType.Local, new SourceHandler(this, 0));
        fileLocator.register(SourceType.Device, new SourceHandler(this, 1));
        fileLocator.register(SourceType.Share, new SourceHandler(this, 2));
        fileLocator.register(SourceType.Network, new SourceHandler(this, 3));
        this.handlers = fileLocator;
    }
}
