package unnamed;

/** The companion of the storage capability flags (StorageCapabilities.Companion). */
public final class StorageCapabilitiesCompanion {
}
