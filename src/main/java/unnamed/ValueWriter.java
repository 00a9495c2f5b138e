/*
 * Element-level encoder contract in two layers. The abstract methods do the real work: one set
 * takes this code's ElementDescriptor and EncoderScope types, and the other mirrors the
 * kotlinx.serialization element encoders on SerialDescriptor. Apart from shouldEncode, each
 * default method is an alias that ends in one of those abstract methods with its arguments passed
 * through. An implementer therefore overrides only the abstract members, and all aliased names
 * follow.
 */
package unnamed;

public interface ValueWriter {
    /**
     * Answers true for any descriptor; getClass only makes a null descriptor throw
     * NullPointerException first.
     */
    default boolean shouldEncode(ElementDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        return true;
    }

    ValueEncoder beginStructure(EncoderScope encoderScope, int i);

    void endStructure(ElementDescriptor serialDescriptor);

    void encodeEnumElement(int i, int i2, ElementDescriptor serialDescriptor);

    /**
     * The ElementDescriptor overloads of writeBoolean, writeLong, writeString, writeSerializable
     * and writeNullableSerializable stay abstract. Same-named defaults further down take a
     * SerialDescriptor, and the static type of the descriptor argument decides which one runs.
     */
    void writeBoolean(ElementDescriptor serialDescriptor, int i, boolean z);

    /**
     * The byte, char, double, float and short writes take an EncoderScope instead of a descriptor
     * and have no default forwarders here.
     */
    void writeByte(EncoderScope encoderScope, int i, byte b);

    void writeChar(EncoderScope encoderScope, int i, char c);

    void writeDouble(EncoderScope encoderScope, int i, double d);

    void writeFloat(EncoderScope encoderScope, int i, float f);

    void writeLong(ElementDescriptor serialDescriptor, int i, long j);

    void writeNullableSerializable(ElementDescriptor serialDescriptor, int i, ValueSerializer valueSerializer, Object obj);

    void writeSerializable(ElementDescriptor serialDescriptor, int i, ValueSerializer valueSerializer, Object obj);

    void writeShort(EncoderScope encoderScope, int i, short s);

    void writeString(ElementDescriptor serialDescriptor, int i, String str);

    /**
     * There are two endStructure overloads, one per descriptor type, and the end aliases below all
     * call this SerialDescriptor one.
     */
    void endStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor);

    boolean shouldEncodeElementDefault(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index);

    void encodeBooleanElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, boolean value);

    /**
     * The byte, short, char, float and double element encoders, like encodeInlineElement, have no
     * alias among the defaults.
     */
    void encodeByteElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, byte value);

    void encodeShortElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, short value);

    void encodeCharElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, char value);

    void encodeIntElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, int value);

    void encodeLongElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, long value);

    void encodeFloatElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, float value);

    void encodeDoubleElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, double value);

    void encodeStringElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, String value);

    Encoder encodeInlineElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index);

    void encodeSerializableElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, kotlinx.serialization.SerializationStrategy serializer, Object value);

    void encodeNullableSerializableElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, kotlinx.serialization.SerializationStrategy serializer, Object value);

    default boolean shouldEncodeElementDefault(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        // The one-argument form asks whether default values are written at all; Json answers it from
        // its configuration, whatever the index.
        return shouldEncodeElementDefault(descriptor, 0);
    }

    /**
     * This alias and the next four all route through the one-argument form, which asks with index
     * 0. None of them can therefore give a per-element answer.
     */
    default boolean shouldEncodeDefaults(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor);
    }

    default boolean shouldWriteDefault(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor);
    }

    default boolean shouldWriteDefaults(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor);
    }

    default boolean encodesDefaults(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor);
    }

    default boolean i(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor);
    }

    /**
     * This alias and the next four close the structure through the SerialDescriptor overload of
     * endStructure.
     */
    default void end(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        endStructure(descriptor);
    }

    default void endWrite(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        endStructure(descriptor);
    }

    default void endWriting(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        endStructure(descriptor);
    }

    default void finish(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        endStructure(descriptor);
    }

    default void a(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        endStructure(descriptor);
    }

    /**
     * T and encodeString both forward to encodeStringElement with the arguments in the same order.
     */
    default void T(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, String value) {
        encodeStringElement(descriptor, index, value);
    }

    default void encodeString(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, String value) {
        encodeStringElement(descriptor, index, value);
    }

    /**
     * t and encodeBoolean forward to encodeBooleanElement unchanged.
     */
    default void t(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, boolean value) {
        encodeBooleanElement(descriptor, index, value);
    }

    default void encodeBoolean(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, boolean value) {
        encodeBooleanElement(descriptor, index, value);
    }

    /**
     * encodeLong, writeLong and n all end in encodeLongElement with the same arguments.
     */
    default void encodeLong(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, long value) {
        encodeLongElement(descriptor, index, value);
    }

    /**
     * Overloads the abstract ElementDescriptor writeString; a call made with a SerialDescriptor
     * argument runs this forward to encodeStringElement instead.
     */
    default void writeString(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, String value) {
        encodeStringElement(descriptor, index, value);
    }

    default void writeBoolean(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, boolean value) {
        encodeBooleanElement(descriptor, index, value);
    }

    default void writeLong(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, long value) {
        encodeLongElement(descriptor, index, value);
    }

    default void n(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, long value) {
        encodeLongElement(descriptor, index, value);
    }

    /**
     * Takes a ValueSerializer and passes it unchanged to encodeSerializableElement, whose
     * parameter is a SerializationStrategy.
     */
    default void writeSerializable(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, ValueSerializer serializer, Object value) {
        encodeSerializableElement(descriptor, index, serializer, value);
    }

    /**
     * The nullable counterpart: the value, null or not, goes straight to
     * encodeNullableSerializableElement.
     */
    default void writeNullableSerializable(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, ValueSerializer serializer, Object value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    /**
     * writeInt, Q and the encodeIntElement overload below take index, value, descriptor and
     * reorder them to descriptor, index, value for the abstract method. For example, writeInt(2,
     * 7, d) calls encodeIntElement(d, 2, 7).
     */
    default void writeInt(int index, int value, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        encodeIntElement(descriptor, index, value);
    }

    default void Q(int index, int value, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        encodeIntElement(descriptor, index, value);
    }

    /**
     * Shares its name with the abstract encodeIntElement but has a different parameter order. A
     * call with an int first resolves here, and a call with the descriptor first resolves to the
     * abstract method.
     */
    default void encodeIntElement(int index, int value, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        encodeIntElement(descriptor, index, value);
    }

    /**
     * writeElement, writeValue, encodeValue, encodeSerializable and v are five names for
     * encodeSerializableElement with the same arguments.
     */
    default void writeElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, kotlinx.serialization.SerializationStrategy serializer, Object value) {
        encodeSerializableElement(descriptor, index, serializer, value);
    }

    default void writeValue(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, kotlinx.serialization.SerializationStrategy serializer, Object value) {
        encodeSerializableElement(descriptor, index, serializer, value);
    }

    default void encodeValue(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, kotlinx.serialization.SerializationStrategy serializer, Object value) {
        encodeSerializableElement(descriptor, index, serializer, value);
    }

    default void encodeSerializable(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, kotlinx.serialization.SerializationStrategy serializer, Object value) {
        encodeSerializableElement(descriptor, index, serializer, value);
    }

    /**
     * writeNullable, writeNullableValue, writeNullableElement, encodeNullable and Y forward to
     * encodeNullableSerializableElement, which is left to handle a null value.
     */
    default void writeNullable(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, kotlinx.serialization.SerializationStrategy serializer, Object value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    default void writeNullableValue(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, kotlinx.serialization.SerializationStrategy serializer, Object value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    default void writeNullableElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, kotlinx.serialization.SerializationStrategy serializer, Object value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    default void encodeNullable(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, kotlinx.serialization.SerializationStrategy serializer, Object value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    default void Y(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, kotlinx.serialization.SerializationStrategy serializer, Object value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    /**
     * v is the non-nullable counterpart of Y and forwards to encodeSerializableElement.
     */
    default void v(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, kotlinx.serialization.SerializationStrategy serializer, Object value) {
        encodeSerializableElement(descriptor, index, serializer, value);
    }
}
