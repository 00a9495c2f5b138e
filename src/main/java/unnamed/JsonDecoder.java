package unnamed;

/**
 * A decoder of the tree that reads Json (the library's JsonDecoder, wrapped).
 */
public interface JsonDecoder extends Decoder {

    kotlinx.serialization.json.JsonElement decodeJsonElement();

    kotlinx.serialization.json.Json getJson();
}
