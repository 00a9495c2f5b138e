/*
 * Stateless serializer that reads and writes a float through a decoder or encoder, described by a
 * primitive descriptor named kotlin.Float.
 */
package unnamed;

public final class FloatSerializer implements ValueSerializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR;

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        float value = decoder.decodeFloat();
        // The decoded float is boxed to Float on return.
        return value;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // Any Number is accepted and narrowed to float. A value that is not a Number throws
        // ClassCastException.
        float floatValue = ((Number) value).floatValue();
        encoder.encodeFloat(floatValue);
    }

    static {
        String serialName = "kotlin.Float";
        ConstantHolder kind = ConstantHolder.FLOAT;
        DESCRIPTOR = new PrimitiveDescriptor(serialName, kind);
    }
}
