package unnamed;

/**
 * Hands the tree's encoder names on to a library JsonEncoder.
 */
public final class SerialJsonEncoderAdapter extends SerialEncoderAdapter implements JsonEncoder {
    public final kotlinx.serialization.json.JsonEncoder json;

    public SerialJsonEncoderAdapter(kotlinx.serialization.json.JsonEncoder json) {
        super(json);
        this.json = json;
    }

    @Override
    public final void encodeJsonElement(kotlinx.serialization.json.JsonElement element) {
        json.encodeJsonElement(element);
    }

    @Override
    public final kotlinx.serialization.json.Json getJson() {
        return json.getJson();
    }
}
