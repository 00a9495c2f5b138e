package unnamed;

/**
 * Json values built with the library.
 */
public final class JsonValues {
    public static final JsonConfig DEFAULT_CONFIG = new JsonConfig(kotlinx.serialization.json.Json.Default);

    /**
     * The Json string primitive of value (JsonNull for null).
     */
    public static kotlinx.serialization.json.JsonPrimitive primitiveOf(String value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }
}
