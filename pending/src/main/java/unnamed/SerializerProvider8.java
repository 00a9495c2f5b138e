/*
 * Hands out the single ValueSerializerImpl instance as the ValueSerializer.
 */
package unnamed;

public final class SerializerProvider8 {
    public final ValueSerializer serializer() {
        return ValueSerializerImpl.INSTANCE;
    }
}
