package unnamed;

/**
 * The library's serializer for JsonObject.
 */
public final class JsonObjectSerializer extends SerialBuiltinAdapter {
    public static final JsonObjectSerializer INSTANCE = new JsonObjectSerializer();

    private JsonObjectSerializer() {
        super(kotlinx.serialization.json.JsonObject.Companion.serializer());
    }
}
