/*
 * Converts nullable strings for kotlinx.serialization along two paths, chosen by the type of the
 * encoder or decoder. JSON-aware ones work with JsonElement values, and any other format uses
 * plain strings. On the plain path, null is written as an empty string and an empty decoded result
 * reads back as null, so the two directions round-trip.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonNull;

/**
 * Lenient serializer for nullable string fields.
 *
 * Decoded values are trimmed; blank strings, JSON null and non-primitive JSON
 * elements decode to null. Without a JSON encoder, null is written as "".
 */
public final class FlexibleNullableStringSerializer implements ValueSerializer {
    /**
     * Shared instance.
     */
    public static final FlexibleNullableStringSerializer INSTANCE = new FlexibleNullableStringSerializer();

    /**
     * Descriptor named FlexibleNullableString, returned by getDescriptor.
     */
    public static final NamedPrimitiveDescriptor DESCRIPTOR = AppUtil2.createSerialDescriptor("FlexibleNullableString");

    @Override
    public final void serialize(Encoder encoder, Object o) {
        String value = (String) o;
        JsonEncoder jsonEncoder = null;
        // A JsonEncoder allows null to be written as JSON null instead of as an empty string.
        if (encoder instanceof JsonEncoder) {
            jsonEncoder = (JsonEncoder) encoder;
        }
        if (jsonEncoder != null) {
            JsonPrimitive jsonValue;
            if (value != null) {
                jsonValue = JsonValues.primitiveOf(value);
                // If primitiveOf yields null for a non-null value, JSON null is written instead.
                if (jsonValue == null) {
                    jsonValue = JsonNull.INSTANCE;
                }
            } else {
                jsonValue = JsonNull.INSTANCE;
            }
            jsonEncoder.encodeJsonElement(jsonValue);
            return;
        }
        if (value != null) {
            encoder.encodeString(value);
        } else {
            encoder.encodeString("");
        }
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        JsonDecoder jsonDecoder;
        JsonPrimitive jsonPrimitive = null;
        if (decoder instanceof JsonDecoder) {
            jsonDecoder = (JsonDecoder) decoder;
        } else {
            jsonDecoder = null;
        }
        if (jsonDecoder == null) {
            // Non-JSON formats: the string is run through TextCodec.decodeText, and a result of
            // length zero becomes null.
            String stringValue = decoder.decodeStringValue();
            String strDecodeText = TextCodec.decodeText(stringValue).toString();
            if (strDecodeText.length() <= 0) {
                return null;
            }
            return strDecodeText;
        }
        JsonElement jsonElementDecodeJsonElement = jsonDecoder.decodeJsonElement();
        // JsonNull is tested before the JsonPrimitive cast because in kotlinx.serialization
        // JsonNull is itself a JsonPrimitive.
        if (jsonElementDecodeJsonElement instanceof JsonNull) {
            return null;
        }
        if (jsonElementDecodeJsonElement instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) jsonElementDecodeJsonElement;
        }
        // Objects and arrays reach this point and decode to null instead of failing.
        if (jsonPrimitive == null) {
            return null;
        }
        JsonConfig jsonConfig = JsonValues.DEFAULT_CONFIG;
        String content = jsonPrimitive instanceof JsonNull ? null : jsonPrimitive.getContent();
        if (content == null) {
            return null;
        }
        // Applies the same empty-to-null rule as the non-JSON path to the primitive's content.
        String strDecodeText2 = TextCodec.decodeText(content).toString();
        if (strDecodeText2 == null || strDecodeText2.length() <= 0) {
            return null;
        }
        return strDecodeText2;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
