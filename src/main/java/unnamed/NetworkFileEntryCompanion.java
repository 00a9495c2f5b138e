package unnamed;

/**
 * The companion of NetworkFileEntry: hands out its serializer.
 */
public final class NetworkFileEntryCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkFileEntrySerializer.INSTANCE;
    }
}
