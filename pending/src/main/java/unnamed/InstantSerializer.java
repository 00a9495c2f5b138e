/*
 * Converts TimeInstant values to and from text. serialize writes the instant's toString() through
 * the encoder, and deserialize reads a string and parses it with InstantParser. One shared
 * instance carries a primitive string descriptor.
 */
package unnamed;

public final class InstantSerializer implements ValueSerializer {
    public static final InstantSerializer INSTANCE;
    public static final PrimitiveDescriptor DESCRIPTOR;

    static {
        INSTANCE = new InstantSerializer();
        DESCRIPTOR = new PrimitiveDescriptor("kotlin.time.Instant", DescriptorKinds.PRIMITIVE);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        TimeInstant instant = (TimeInstant) obj;
        // Calling getClass throws NullPointerException for a null value before anything is
        // encoded.
        instant.getClass();
        encoder.encodeString(instant.toString());
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TimeInstant origin = TimeInstant.ORIGIN;
        return InstantParser.parse(decoder.decodeString());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
