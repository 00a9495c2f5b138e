package unnamed;

/**
 * The companion of StorageLibrary: hands out its serializer.
 */
public final class StorageLibraryCompanion {
    public final ValueSerializer serializer() {
        return StorageLibrarySerializer.INSTANCE;
    }
}
