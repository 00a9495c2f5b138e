package unnamed;

/**
 * Hands the tree's decoder names on to a library Decoder (the one Json passes in).
 */
public class SerialDecoderAdapter implements Decoder {
    public final kotlinx.serialization.encoding.Decoder real;

    public SerialDecoderAdapter(kotlinx.serialization.encoding.Decoder real) {
        this.real = real;
    }

    public static Decoder wrap(kotlinx.serialization.encoding.Decoder decoder) {
        if (decoder instanceof kotlinx.serialization.json.JsonDecoder) {
            return new SerialJsonDecoderAdapter((kotlinx.serialization.json.JsonDecoder) decoder);
        }
        return new SerialDecoderAdapter(decoder);
    }

    public static kotlinx.serialization.encoding.Decoder unwrap(ValueDecoder decoder) {
        return ((SerialDecoderAdapter) decoder).real;
    }

    @Override
    public final CompositeDecoder beginStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return new SerialCompositeDecoderAdapter(real.beginStructure(descriptor));
    }

    @Override
    public final boolean decodeNotNullMark() {
        return real.decodeNotNullMark();
    }

    @Override
    public final Void decodeNull() {
        return real.decodeNull();
    }

    @Override
    public final boolean decodeBoolean() {
        return real.decodeBoolean();
    }

    @Override
    public final byte decodeByte() {
        return real.decodeByte();
    }

    @Override
    public final short decodeShort() {
        return real.decodeShort();
    }

    @Override
    public final char decodeChar() {
        return real.decodeChar();
    }

    @Override
    public final int decodeInt() {
        return real.decodeInt();
    }

    @Override
    public final long decodeLong() {
        return real.decodeLong();
    }

    @Override
    public final float decodeFloat() {
        return real.decodeFloat();
    }

    @Override
    public final double decodeDouble() {
        return real.decodeDouble();
    }

    @Override
    public final String decodeString() {
        return real.decodeString();
    }

    @Override
    public final int decodeEnum(kotlinx.serialization.descriptors.SerialDescriptor enumDescriptor) {
        return real.decodeEnum(enumDescriptor);
    }

    @Override
    public final Decoder decodeInline(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return wrap(real.decodeInline(descriptor));
    }

    @Override
    public final Object decodeSerializableValue(kotlinx.serialization.DeserializationStrategy deserializer) {
        return real.decodeSerializableValue(deserializer);
    }

    @Override
    public final Object decodeNullableSerializableValue(kotlinx.serialization.DeserializationStrategy deserializer) {
        return real.decodeNullableSerializableValue(deserializer);
    }

    @Override
    public final kotlinx.serialization.modules.SerializersModule getSerializersModule() {
        return real.getSerializersModule();
    }
}
