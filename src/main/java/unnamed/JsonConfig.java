package unnamed;

/**
 * The settings of a Json instance (the library's Json, whose configuration it carries).
 */
public final class JsonConfig {
    public static final JsonCodec DEFAULT = JsonCodec.DEFAULT;

    public final kotlinx.serialization.json.Json json;

    public JsonConfig(kotlinx.serialization.json.Json json) {
        this.json = json;
    }
}
