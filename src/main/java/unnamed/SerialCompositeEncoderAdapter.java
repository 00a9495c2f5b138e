package unnamed;

/**
 * Hands the tree's structure-encoder names on to a library CompositeEncoder.
 */
public final class SerialCompositeEncoderAdapter implements CompositeEncoder {
    public final kotlinx.serialization.encoding.CompositeEncoder real;

    public SerialCompositeEncoderAdapter(kotlinx.serialization.encoding.CompositeEncoder real) {
        this.real = real;
    }

    @Override
    public final void endStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        real.endStructure(descriptor);
    }

    @Override
    public final boolean shouldEncodeElementDefault(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) {
        return real.shouldEncodeElementDefault(descriptor, index);
    }

    @Override
    public final void encodeBooleanElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, boolean value) {
        real.encodeBooleanElement(descriptor, index, value);
    }

    @Override
    public final void encodeByteElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, byte value) {
        real.encodeByteElement(descriptor, index, value);
    }

    @Override
    public final void encodeShortElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, short value) {
        real.encodeShortElement(descriptor, index, value);
    }

    @Override
    public final void encodeCharElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, char value) {
        real.encodeCharElement(descriptor, index, value);
    }

    @Override
    public final void encodeIntElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, int value) {
        real.encodeIntElement(descriptor, index, value);
    }

    @Override
    public final void encodeLongElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, long value) {
        real.encodeLongElement(descriptor, index, value);
    }

    @Override
    public final void encodeFloatElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, float value) {
        real.encodeFloatElement(descriptor, index, value);
    }

    @Override
    public final void encodeDoubleElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, double value) {
        real.encodeDoubleElement(descriptor, index, value);
    }

    @Override
    public final void encodeStringElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, String value) {
        real.encodeStringElement(descriptor, index, value);
    }

    @Override
    public final Encoder encodeInlineElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) {
        return SerialEncoderAdapter.wrap(real.encodeInlineElement(descriptor, index));
    }

    @Override
    public final void encodeSerializableElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, kotlinx.serialization.SerializationStrategy serializer, Object value) {
        real.encodeSerializableElement(descriptor, index, serializer, value);
    }

    @Override
    public final void encodeNullableSerializableElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, kotlinx.serialization.SerializationStrategy serializer, Object value) {
        real.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    @Override
    public final ValueEncoder beginStructure(EncoderScope descriptor, int index) {
        return encodeInlineElement(descriptor, index);
    }

    @Override
    public final void endStructure(ElementDescriptor descriptor) {
        real.endStructure(descriptor);
    }

    @Override
    public final void encodeEnumElement(int index, int value, ElementDescriptor descriptor) {
        real.encodeIntElement(descriptor, index, value);
    }

    @Override
    public final void writeBoolean(ElementDescriptor descriptor, int index, boolean value) {
        real.encodeBooleanElement(descriptor, index, value);
    }

    @Override
    public final void writeByte(EncoderScope descriptor, int index, byte value) {
        real.encodeByteElement(descriptor, index, value);
    }

    @Override
    public final void writeChar(EncoderScope descriptor, int index, char value) {
        real.encodeCharElement(descriptor, index, value);
    }

    @Override
    public final void writeDouble(EncoderScope descriptor, int index, double value) {
        real.encodeDoubleElement(descriptor, index, value);
    }

    @Override
    public final void writeFloat(EncoderScope descriptor, int index, float value) {
        real.encodeFloatElement(descriptor, index, value);
    }

    @Override
    public final void writeLong(ElementDescriptor descriptor, int index, long value) {
        real.encodeLongElement(descriptor, index, value);
    }

    @Override
    public final void writeNullableSerializable(ElementDescriptor descriptor, int index, ValueSerializer serializer, Object value) {
        real.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    @Override
    public final void writeSerializable(ElementDescriptor descriptor, int index, ValueSerializer serializer, Object value) {
        real.encodeSerializableElement(descriptor, index, serializer, value);
    }

    @Override
    public final void writeShort(EncoderScope descriptor, int index, short value) {
        real.encodeShortElement(descriptor, index, value);
    }

    @Override
    public final void writeString(ElementDescriptor descriptor, int index, String value) {
        real.encodeStringElement(descriptor, index, value);
    }
}
