package unnamed;

/**
 * An encoder of the tree that writes Json (the library's JsonEncoder, wrapped).
 */
public interface JsonEncoder extends Encoder {

    void encodeJsonElement(kotlinx.serialization.json.JsonElement element);

    kotlinx.serialization.json.Json getJson();
}
