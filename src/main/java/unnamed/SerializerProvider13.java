package unnamed;

/**
 * The companion of ArchiveEntryHeader: hands out its serializer.
 */
public final class SerializerProvider13 {
    public final ValueSerializer serializer() {
        return ArchiveEntryHeaderSerializer.INSTANCE;
    }
}
