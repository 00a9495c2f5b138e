/*
 * Returns the serializer held in CopyResult.lazyValue, cast on each call.
 */
package unnamed;

public final class NetworkDriveSerializerProvider {
    public final ValueSerializer serializer() {
        return (ValueSerializer) CopyResult.lazyValue.getValue();
    }
}
