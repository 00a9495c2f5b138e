package unnamed;

/**
 * Single-method source that hands out a SyncDeviceIdentity through provide().
 */
public interface ValueSupplier {
    SyncDeviceIdentity provide();
}
