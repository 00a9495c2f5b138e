/*
 * Writes a Uuid as its string form under a string primitive descriptor, and reads it back by
 * passing the decoded string to parseUuid.
 */
package unnamed;

public final class UuidSerializer implements ValueSerializer {
    public static final UuidSerializer INSTANCE = new UuidSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.uuid.Uuid", ConstantHolder.STRING);

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Uuid uuid = (Uuid) obj;
        // A null value throws NullPointerException before anything is encoded.
        uuid.getClass();
        encoder.encodeString(uuid.toString());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return Sect409Arithmetic.parseUuid(decoder.decodeString());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
