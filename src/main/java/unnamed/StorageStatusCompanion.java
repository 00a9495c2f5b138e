package unnamed;

/**
 * The companion of StorageStatus: hands out the enum's serializer.
 */
public final class StorageStatusCompanion {
    public final ValueSerializer serializer() {
        return (ValueSerializer) StorageStatus.serializerLazy.getValue();
    }
}
