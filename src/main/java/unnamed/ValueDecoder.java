package unnamed;

/**
 * A decoder of the tree: the library's Decoder, wrapped (SerialDecoderAdapter). Besides the
 * library's names, c/begin/beginRead/beginReading begin a structure.
 */
public interface ValueDecoder {

    CompositeDecoder beginStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor);

    boolean decodeNotNullMark();

    Void decodeNull();

    boolean decodeBoolean();

    byte decodeByte();

    short decodeShort();

    char decodeChar();

    int decodeInt();

    long decodeLong();

    float decodeFloat();

    double decodeDouble();

    String decodeString();

    int decodeEnum(kotlinx.serialization.descriptors.SerialDescriptor enumDescriptor);

    Decoder decodeInline(kotlinx.serialization.descriptors.SerialDescriptor descriptor);

    Object decodeSerializableValue(kotlinx.serialization.DeserializationStrategy deserializer);

    Object decodeNullableSerializableValue(kotlinx.serialization.DeserializationStrategy deserializer);

    kotlinx.serialization.modules.SerializersModule getSerializersModule();

    default CompositeDecoder c(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    default CompositeDecoder begin(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    default CompositeDecoder beginRead(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    default CompositeDecoder beginReading(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    default String decodeStringValue() {
        return decodeString();
    }
}
