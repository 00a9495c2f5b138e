package unnamed;

/**
 * The companion of NetworkConnectionConfig: hands out its serializer.
 */
public final class NetworkConnectionConfigCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkConnectionConfigSerializer.INSTANCE;
    }
}
