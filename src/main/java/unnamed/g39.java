package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.protobuf.ProtoBuf;

/**
 * The library's ProtoBuf binary format under the tree's names: b is the default instance, a
 * decodes bytes and b encodes a value.
 */
public final class g39 {
    public static final g39 b = new g39(ProtoBuf.Default);
    public final ProtoBuf format;

    public g39(ProtoBuf format) {
        this.format = format;
    }

    public final <T> T a(DeserializationStrategy<T> deserializer, byte[] bytes) {
        return this.format.decodeFromByteArray(deserializer, bytes);
    }

    public final <T> byte[] b(SerializationStrategy<T> serializer, T value) {
        return this.format.encodeToByteArray(serializer, value);
    }
}
