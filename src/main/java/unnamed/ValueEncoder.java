package unnamed;

/**
 * An encoder of the tree: the library's Encoder, wrapped (SerialEncoderAdapter). Besides the
 * library's names, c/begin/beginWriting/beginWrite begin a structure.
 */
public interface ValueEncoder {

    CompositeEncoder beginStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor);

    CompositeEncoder beginCollection(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int collectionSize);

    Encoder encodeInline(kotlinx.serialization.descriptors.SerialDescriptor descriptor);

    void encodeNull();

    void encodeNotNullMark();

    void encodeBoolean(boolean value);

    void encodeByte(byte value);

    void encodeShort(short value);

    void encodeChar(char value);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeFloat(float value);

    void encodeDouble(double value);

    void encodeString(String value);

    void encodeEnum(kotlinx.serialization.descriptors.SerialDescriptor enumDescriptor, int index);

    void encodeSerializableValue(kotlinx.serialization.SerializationStrategy serializer, Object value);

    void encodeNullableSerializableValue(kotlinx.serialization.SerializationStrategy serializer, Object value);

    kotlinx.serialization.modules.SerializersModule getSerializersModule();

    default CompositeEncoder c(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    default CompositeEncoder begin(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    default CompositeEncoder beginWriting(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    default CompositeEncoder beginWrite(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }
}
