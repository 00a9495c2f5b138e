package unnamed;

/**
 * Hands the tree's encoder names on to a library Encoder (the one Json passes in).
 */
public class SerialEncoderAdapter implements Encoder {
    public final kotlinx.serialization.encoding.Encoder real;

    public SerialEncoderAdapter(kotlinx.serialization.encoding.Encoder real) {
        this.real = real;
    }

    public static Encoder wrap(kotlinx.serialization.encoding.Encoder encoder) {
        if (encoder instanceof kotlinx.serialization.json.JsonEncoder) {
            return new SerialJsonEncoderAdapter((kotlinx.serialization.json.JsonEncoder) encoder);
        }
        return new SerialEncoderAdapter(encoder);
    }

    public static kotlinx.serialization.encoding.Encoder unwrap(ValueEncoder encoder) {
        return ((SerialEncoderAdapter) encoder).real;
    }

    @Override
    public final CompositeEncoder beginStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return new SerialCompositeEncoderAdapter(real.beginStructure(descriptor));
    }

    @Override
    public final CompositeEncoder beginCollection(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int collectionSize) {
        return new SerialCompositeEncoderAdapter(real.beginCollection(descriptor, collectionSize));
    }

    @Override
    public final Encoder encodeInline(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return wrap(real.encodeInline(descriptor));
    }

    @Override
    public final void encodeNull() {
        real.encodeNull();
    }

    @Override
    public final void encodeNotNullMark() {
        real.encodeNotNullMark();
    }

    @Override
    public final void encodeBoolean(boolean value) {
        real.encodeBoolean(value);
    }

    @Override
    public final void encodeByte(byte value) {
        real.encodeByte(value);
    }

    @Override
    public final void encodeShort(short value) {
        real.encodeShort(value);
    }

    @Override
    public final void encodeChar(char value) {
        real.encodeChar(value);
    }

    @Override
    public final void encodeInt(int value) {
        real.encodeInt(value);
    }

    @Override
    public final void encodeLong(long value) {
        real.encodeLong(value);
    }

    @Override
    public final void encodeFloat(float value) {
        real.encodeFloat(value);
    }

    @Override
    public final void encodeDouble(double value) {
        real.encodeDouble(value);
    }

    @Override
    public final void encodeString(String value) {
        real.encodeString(value);
    }

    @Override
    public final void encodeEnum(kotlinx.serialization.descriptors.SerialDescriptor enumDescriptor, int index) {
        real.encodeEnum(enumDescriptor, index);
    }

    @Override
    public final void encodeSerializableValue(kotlinx.serialization.SerializationStrategy serializer, Object value) {
        real.encodeSerializableValue(serializer, value);
    }

    @Override
    public final void encodeNullableSerializableValue(kotlinx.serialization.SerializationStrategy serializer, Object value) {
        real.encodeNullableSerializableValue(serializer, value);
    }

    @Override
    public final kotlinx.serialization.modules.SerializersModule getSerializersModule() {
        return real.getSerializersModule();
    }
}
