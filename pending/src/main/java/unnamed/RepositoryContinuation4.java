/*
 * Holds the values DeviceConnectionManager.load needs across a suspension: three flags, a device
 * entry, a storage repository, a connector and a caught error. invokeSuspend saves the resumed
 * value, sets the sign bit of state, and calls load again with null, false, false and this frame.
 */
package unnamed;

public final class RepositoryContinuation4 extends ContinuationFrame {
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
    public DeviceEntry session;
    public StorageRepository storageProvider;
    public SessionConnector response;
    public Throwable error;
    public Object result;
    public int state;
    public final DeviceConnectionManager repository;

    public RepositoryContinuation4(DeviceConnectionManager deviceConnectionManager, ContinuationFrame continuationFrame) {
        super(continuationFrame);
        this.repository = deviceConnectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.load(null, false, false, this);
    }
}
