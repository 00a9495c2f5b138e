/*
 * Serializer for a type that has no values. Both directions throw SerializationException, and only
 * the shared descriptor can be used.
 */
package unnamed;

public final class NothingSerializer implements ValueSerializer {

    public static final NothingSerializer INSTANCE = new NothingSerializer();

    public static final NothingDescriptor descriptor = NothingDescriptor.INSTANCE;

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ((Void) value).getClass();
        // Void has no instances, so the cast or the getClass call already throws for any argument.
        throw new SerializationException("'kotlin.Nothing' cannot be serialized");
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        throw new SerializationException("'kotlin.Nothing' does not have instances");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
