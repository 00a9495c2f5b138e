/*
 * Supplies the shared BytesTypeSerializer instance as this type's ValueSerializer.
 */
package unnamed;

public final class BytesSerializerHolder {
    public final ValueSerializer serializer() {
        return BytesTypeSerializer.INSTANCE;
    }
}
