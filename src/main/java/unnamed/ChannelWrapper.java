package unnamed;

/**
 * A Json instance (the library's Json) under the name the settings and their codecs use.
 */
public class ChannelWrapper extends JsonCodec {

    public ChannelWrapper(kotlinx.serialization.json.Json json) {
        super(json);
    }
}
