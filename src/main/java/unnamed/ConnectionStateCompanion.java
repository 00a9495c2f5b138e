package unnamed;

/** The companion of ConnectionState: the serializer of its values. */
public final class ConnectionStateCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ConnectionState.lazyValue.getValue();
    }
}
