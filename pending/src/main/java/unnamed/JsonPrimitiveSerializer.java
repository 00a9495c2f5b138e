/*
 * A serializer for JsonPrimitive values. serialize sends JsonNull to JsonNullSerializer and casts
 * any other primitive to JsonLiteral for JsonLiteralSerializer. deserialize needs a JSON decoder:
 * it reads one JsonElement and returns it only if it is a primitive. For any other element it
 * throws a ProcessingException.
 */
package unnamed;

public final class JsonPrimitiveSerializer implements ValueSerializer {
    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();
    public static final ClassSerialDescriptor DESCRIPTOR = AppUtil2.buildSerialDescriptor("kotlinx.serialization.json.JsonPrimitive", ConstantHolder.stringKind, new SerialDescriptor[0]);

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonPrimitive value = (JsonPrimitive) obj;
        Assertions.verify(encoder);
        if (value instanceof JsonNull) {
            encoder.encodeSerializableValue(JsonNullSerializer.INSTANCE, JsonNull.INSTANCE);
        } else {
            encoder.encodeSerializableValue(JsonLiteralSerializer.INSTANCE, (JsonLiteral) value);
        }
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        JsonDecoder jsonDecoder = Assertions.asJsonDecoder(decoder);
        JsonElement y = jsonDecoder.decodeJsonElement();
        if (y instanceof JsonPrimitive) {
            return (JsonPrimitive) y;
        }
        // The message names the Kotlin class of the element that was actually decoded, such as an
        // object or an array.
        String message = "Unexpected JSON element, expected JsonPrimitive, had " + Reflection.getOrCreateKotlinClass(y.getClass());
        // The offending input is only attached when the configuration asks for it
        String input = jsonDecoder.getJson().configuration.k ? JsonErrors.minify(y.toString(), -1).toString() : null;
        throw new ProcessingException(JsonErrors.formatMessage(message, -1, null, null, input), null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // A single descriptor is built once per class load, with string kind and no child
        // descriptors, and every call returns it.
        return DESCRIPTOR;
    }
}
