/*
 * Returns the value of a lazily held serializer from StorageStatusSerializers, cast to
 * ValueSerializer.
 */
package unnamed;

public final class SerializerHolder7 {
    public final ValueSerializer serializer() {
        return (ValueSerializer)StorageStatusSerializers.serializerLazy.getValue();
    }
}
