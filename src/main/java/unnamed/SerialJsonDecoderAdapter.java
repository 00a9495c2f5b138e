package unnamed;

/**
 * Hands the tree's decoder names on to a library JsonDecoder.
 */
public final class SerialJsonDecoderAdapter extends SerialDecoderAdapter implements JsonDecoder {
    public final kotlinx.serialization.json.JsonDecoder json;

    public SerialJsonDecoderAdapter(kotlinx.serialization.json.JsonDecoder json) {
        super(json);
        this.json = json;
    }

    @Override
    public final kotlinx.serialization.json.JsonElement decodeJsonElement() {
        return json.decodeJsonElement();
    }

    @Override
    public final kotlinx.serialization.json.Json getJson() {
        return json.getJson();
    }
}
