package unnamed;

/**
 * Writes the elements of a structure one at a time. Each write names the element by its descriptor
 * or scope together with its index.
 */
public interface ValueWriter {
    /**
     * This accepts every element unless it is overridden, and a null descriptor throws
     * NullPointerException.
     */
    default boolean shouldEncode(ElementDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        return true;
    }

    ValueEncoder beginStructure(EncoderScope encoderScope, int i);

    void endStructure(ElementDescriptor serialDescriptor);

    void encodeEnumElement(int i, int i2, ElementDescriptor serialDescriptor);

    void writeBoolean(ElementDescriptor serialDescriptor, int i, boolean z);

    void writeByte(EncoderScope encoderScope, int i, byte b);

    void writeChar(EncoderScope encoderScope, int i, char c);

    void writeDouble(EncoderScope encoderScope, int i, double d);

    void writeFloat(EncoderScope encoderScope, int i, float f);

    void writeLong(ElementDescriptor serialDescriptor, int i, long j);

    void writeNullableSerializable(ElementDescriptor serialDescriptor, int i, ValueSerializer valueSerializer, Object obj);

    void writeSerializable(ElementDescriptor serialDescriptor, int i, ValueSerializer valueSerializer, Object obj);

    void writeShort(EncoderScope encoderScope, int i, short s);

    void writeString(ElementDescriptor serialDescriptor, int i, String str);
}
