package unnamed;

/**
 * Hands the tree's structure-decoder names on to a library CompositeDecoder.
 */
public final class SerialCompositeDecoderAdapter implements CompositeDecoder {
    public final kotlinx.serialization.encoding.CompositeDecoder real;

    public SerialCompositeDecoderAdapter(kotlinx.serialization.encoding.CompositeDecoder real) {
        this.real = real;
    }

    @Override
    public final int decodeElementIndex(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return real.decodeElementIndex(descriptor);
    }

    @Override
    public final Object decodeSerializableElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, kotlinx.serialization.DeserializationStrategy deserializer, Object previousValue) {
        return real.decodeSerializableElement(descriptor, index, deserializer, previousValue);
    }

    @Override
    public final void endStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        real.endStructure(descriptor);
    }

    @Override
    public final boolean decodeSequentially() {
        return real.decodeSequentially();
    }

    @Override
    public final int decodeCollectionSize(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return real.decodeCollectionSize(descriptor);
    }

    @Override
    public final boolean decodeBooleanElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) {
        return real.decodeBooleanElement(descriptor, index);
    }

    @Override
    public final byte decodeByteElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) {
        return real.decodeByteElement(descriptor, index);
    }

    @Override
    public final char decodeCharElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) {
        return real.decodeCharElement(descriptor, index);
    }

    @Override
    public final short decodeShortElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) {
        return real.decodeShortElement(descriptor, index);
    }

    @Override
    public final int decodeIntElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) {
        return real.decodeIntElement(descriptor, index);
    }

    @Override
    public final long decodeLongElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) {
        return real.decodeLongElement(descriptor, index);
    }

    @Override
    public final float decodeFloatElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) {
        return real.decodeFloatElement(descriptor, index);
    }

    @Override
    public final double decodeDoubleElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) {
        return real.decodeDoubleElement(descriptor, index);
    }

    @Override
    public final String decodeStringElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) {
        return real.decodeStringElement(descriptor, index);
    }

    @Override
    public final Decoder decodeInlineElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index) {
        return SerialDecoderAdapter.wrap(real.decodeInlineElement(descriptor, index));
    }

    @Override
    public final Object decodeNullableSerializableElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, kotlinx.serialization.DeserializationStrategy deserializer, Object previousValue) {
        return real.decodeNullableSerializableElement(descriptor, index, deserializer, previousValue);
    }

    @Override
    public final kotlinx.serialization.modules.SerializersModule getSerializersModule() {
        return real.getSerializersModule();
    }

    @Override
    public final String A(fba descriptor, int index) {
        return real.decodeStringElement(descriptor, index);
    }

    @Override
    public final short C(az8 descriptor, int index) {
        return real.decodeShortElement(descriptor, index);
    }

    @Override
    public final Object G(fba descriptor, int index, e86 serializer, Object previousValue) {
        return real.decodeSerializableElement(descriptor, index, serializer, previousValue);
    }

    @Override
    public final int H(fba descriptor, int index) {
        return real.decodeIntElement(descriptor, index);
    }

    @Override
    public final Object R(fba descriptor, int index, e86 serializer, Object previousValue) {
        return real.decodeNullableSerializableElement(descriptor, index, serializer, previousValue);
    }

    @Override
    public final boolean Z(fba descriptor, int index) {
        return real.decodeBooleanElement(descriptor, index);
    }

    @Override
    public final void a(fba descriptor) {
        real.endStructure(descriptor);
    }

    @Override
    public final k03 b() {
        return new k03(real.getSerializersModule());
    }

    @Override
    public final sz1 e(az8 descriptor, int index) {
        return SerialDecoderAdapter.wrap(real.decodeInlineElement(descriptor, index));
    }

    @Override
    public final long f0(fba descriptor, int index) {
        return real.decodeLongElement(descriptor, index);
    }

    @Override
    public final int p(fba descriptor) {
        return real.decodeElementIndex(descriptor);
    }

    @Override
    public final double s(az8 descriptor, int index) {
        return real.decodeDoubleElement(descriptor, index);
    }

    @Override
    public final char u(az8 descriptor, int index) {
        return real.decodeCharElement(descriptor, index);
    }

    @Override
    public final float w(az8 descriptor, int index) {
        return real.decodeFloatElement(descriptor, index);
    }

    @Override
    public final byte z(az8 descriptor, int index) {
        return real.decodeByteElement(descriptor, index);
    }
}
